package com.zenlevan;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;
import com.zenlevan.data.local.GuidesFileManager;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.repository.DataRepository;
import com.zenlevan.data.repository.GuidesRepository;
import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.analytics.AnalyticsModule;
import com.zenlevan.di.auth.AuthDataSourceModule;
import com.zenlevan.di.auth.AuthInteractorModule;
import com.zenlevan.di.billing.BillingModule;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideComputeVideoInteractorFactory;
import com.zenlevan.di.testania.TestaniaModule;
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.insight.connector.InsightModuleConnectorImpl;
import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.network.InsightApi;
import com.zenlevan.insight.repository.InsightRepository;
import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.data.db.PlanDatabase;
import com.zenlevan.plan.data.in_memory.TrainingGoalsDataProvider;
import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.network.PlanApiService;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.IntercomPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.interactors.GetUserIdFlowInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.util.audio_generator.PlayerAudioGenerator;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnectorImpl;
import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_AssistedFactory;
import com.zenlevan.workers.LoadAudioTracksWorker_AssistedFactory;
import com.zenlevan.workout.data.db.WorkoutsDatabase;
import com.zenlevan.workout.network.WorkoutApiService;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.zenlevan.workout.util.AudioFileManager;
import com.google.android.play.core.review.ReviewManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_reteno.client.RetenoClient;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_testania.client.Testania;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor;

// Dependency injection component that wires the application's singleton objects.
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * Holds the application-wide object graph. All provider fields are assigned by initialize,
   * initialize2 and initialize3 in that order, and must be assigned before any get() runs.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {

    /**
     * Kept after construction because computeVideoInteractor() passes it to the module factory on
     * every call.
     */
    private final WorkoutPlayerModule workoutPlayerModule;

    /**
     * Kept so playerAudioGenerator() can fetch the application context whenever it is called.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed into every SwitchingProvider so each one can read the other provider fields on its
     * first get(), not when it is wired.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These fields are not final because the initialize methods assign them after the object
     * exists. Their order in this list has no effect.
     */
    Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<PlanDatabase> providePlanDatabaseProvider;

    Provider<PlanPrefsManager> planPrefsManagerProvider;

    Provider<PlanApiService> providePlanApiProvider;

    Provider<TrainingGoalsDataProvider> trainingGoalsDataProvider;

    Provider<PlanRepository> planRepositoryProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider;

    Provider<Testania> provideTestaniaProvider;

    Provider<InsightPrefsManager> insightPrefsManagerProvider;

    Provider<InsightApi> provideInsightApiProvider;

    Provider<InsightRepository> insightRepositoryProvider;

    Provider<FCAnalytics> provideFCAnalyticsProvider;

    Provider<InsightModuleConnectorImpl> insightModuleConnectorImplProvider;

    Provider<RateUsHelperImpl> rateUsHelperImplProvider;

    Provider<WorkoutsDatabase> provideWorkoutsDatabaseProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<DataRepository> dataRepositoryProvider;

    Provider<WeightTrackerPrefsManager> provideWeightTrackerPrefsManagerProvider;

    Provider<WeightTrackerModuleConnectorImpl> weightTrackerModuleConnectorImplProvider;

    Provider<MultimediaRepository> multimediaRepositoryProvider;

    Provider<MealPlanPrefsManager> mealPlanPrefsManagerProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    Provider<GuidesRepository> guidesRepositoryProvider;

    Provider<ReviewManager> provideReviewManagerProvider;

    Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

    Provider<GuidesFileManager> guidesFileManagerProvider;

    Provider<AudioFileManager> audioFileManagerProvider;

    Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;

    Provider<OldPreferencesMigrationHelper> provideOldPreferencesMigrationHelperProvider;

    Provider<RetenoClient> provideRetenoClientProvider;

    Provider<PersistenceDatabase> providePersistenceDatabaseProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<FastingPreferences> provideFastingPreferencesProvider;

    Provider<GetUserIdFlowInteractor> getUserIdFlowInteractorProvider;

    Provider<GetUserInteractor> getUserInteractorProvider;

    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<FastingDatabase> provideFastingDatabaseProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<WorkoutPlayerDatabase> provideWorkoutPlayerPersistenceDatabaseProvider;

    Provider<WorkoutPlayerFileManager> provideWorkoutPlayerFileManagerProvider;

    Provider<WorkoutPlayerRepository> provideWorkoutPlayerRepositoryProvider;

    Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider;

    Provider<FFMpegVideoGenerator> provideFFMpegVideoManagerProvider;

    Provider<LoadAudioTracksWorker_AssistedFactory> loadAudioTracksWorker_AssistedFactoryProvider;

    Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;

    Provider<PedometerPrefsManager> providePedometerPrefsProvider;

    Provider<PedometerRepository> providePedometerRepositoryProvider;

    Provider<PedometerDatabase> providePedometerDatabaseProvider;

    Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;

    Provider<IntercomManager> intercomManagerProvider;

    Provider<IntercomPrefsManager> intercomPrefsManagerProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    Provider<WorkoutApiService> provideWorkoutApiProvider;

    /**
     * Unscoped: every call builds a new PlayerAudioGenerator, so callers that need one shared
     * instance must keep their own reference.
     */
    PlayerAudioGenerator playerAudioGenerator() {
      return new PlayerAudioGenerator(generatePlayerAudioInteractor(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: every call asks the module for a new ComputeVideoInteractor, but each one is
     * handed whatever provideFFMpegVideoManagerProvider.get() returns.
     */
    ComputeVideoInteractor computeVideoInteractor() {
      return WorkoutPlayerModule_ProvideComputeVideoInteractorFactory.provideComputeVideoInteractor(workoutPlayerModule,
          provideFFMpegVideoManagerProvider.get());
    }

    /**
     * Wiring is split across three methods, each taking the same module parameters whether or not
     * it uses them. Lines here only store providers and build nothing, because SwitchingProvider
     * is lazy.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      // DoubleCheck memoizes with locking, so this component returns exactly one instance, even
      // when the first get() calls race across threads.
      this.provideWorkoutPlayerPersistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerDatabase>(singletonCImpl, 3));
      this.provideWorkoutPlayerFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerFileManager>(singletonCImpl, 4));
      this.provideWorkoutPlayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerRepository>(singletonCImpl, 2));
      // SingleCheck also memoizes, but it has no lock. Concurrent first calls may each build a
      // factory before one is kept, so use it only where an extra short-lived instance does no
      // harm.
      this.clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory>(singletonCImpl, 1));
      this.provideAppsflyerUdlHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppsflyerUdlHandler>(singletonCImpl, 11));
      // Placeholder that breaks a dependency cycle. Its delegate is set in initialize3, so
      // initialize must run before initialize3. A get() before then throws IllegalStateException.
      this.userDataRepositoryProvider = new DelegateFactory<>();
      this.userPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefsManager>(singletonCImpl, 13));
      // Not wrapped in DoubleCheck, so every get() returns a new interactor.
      this.getUserIdFlowInteractorProvider = new SwitchingProvider<>(singletonCImpl, 12);
      // Unscoped like the line above: a new interactor on every get().
      this.getUserInteractorProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.provideRetenoClientProvider = DoubleCheck.provider(new SwitchingProvider<RetenoClient>(singletonCImpl, 14));
      this.provideOldPreferencesMigrationHelperProvider = DoubleCheck.provider(new SwitchingProvider<OldPreferencesMigrationHelper>(singletonCImpl, 18));
      this.intercomPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<IntercomPrefsManager>(singletonCImpl, 17));
      this.intercomManagerProvider = DoubleCheck.provider(new SwitchingProvider<IntercomManager>(singletonCImpl, 16));
      this.zenleVanDebugPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ZenleVanDebugPrefsManager>(singletonCImpl, 21));
      this.providePlanDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PlanDatabase>(singletonCImpl, 24));
      this.planPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlanPrefsManager>(singletonCImpl, 25));
      this.providePlanApiProvider = DoubleCheck.provider(new SwitchingProvider<PlanApiService>(singletonCImpl, 26));
      this.trainingGoalsDataProvider = DoubleCheck.provider(new SwitchingProvider<TrainingGoalsDataProvider>(singletonCImpl, 27));
      this.planRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlanRepository>(singletonCImpl, 23));
      // Unscoped: a new SetPlanProgressInteractor on every get().
      this.setPlanProgressInteractorProvider = new SwitchingProvider<>(singletonCImpl, 28);
      // Unscoped: a new GetUserPlanProgressInteractor on every get().
      this.getUserPlanProgressInteractorProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideFastingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FastingPreferences>(singletonCImpl, 30));
      this.provideFastingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FastingDatabase>(singletonCImpl, 32));
      this.provideFastingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FastingRepository>(singletonCImpl, 31));
      this.provideWeightTrackerPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<WeightTrackerPrefsManager>(singletonCImpl, 34));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      // Placeholder for a cycle inside this method. It must exist before the providers below
      // capture it, and it is filled further down in initialize2. setDelegate may be called only
      // once.
      this.planModuleConnectorImplProvider = new DelegateFactory<>();
      this.insightPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<InsightPrefsManager>(singletonCImpl, 37));
      this.provideInsightApiProvider = DoubleCheck.provider(new SwitchingProvider<InsightApi>(singletonCImpl, 38));
      this.insightRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InsightRepository>(singletonCImpl, 36));
      // Placeholder filled at the end of initialize3. That is why initialize2 has to run before
      // initialize3.
      this.provideFCAnalyticsProvider = new DelegateFactory<>();
      // Unscoped: each get() builds a new connector.
      this.insightModuleConnectorImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.provideReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 40));
      this.feedbackPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackPrefsManager>(singletonCImpl, 41));
      this.rateUsHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<RateUsHelperImpl>(singletonCImpl, 39));
      // Unscoped: each get() builds a new connector.
      this.weightTrackerModuleConnectorImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.providePedometerPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PedometerPrefsManager>(singletonCImpl, 42));
      this.providePedometerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PedometerDatabase>(singletonCImpl, 44));
      this.providePedometerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PedometerRepository>(singletonCImpl, 43));
      // Placeholder filled in initialize3. Anything that resolves the workout API before then
      // throws.
      this.provideWorkoutApiProvider = new DelegateFactory<>();
      this.provideWorkoutsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutsDatabase>(singletonCImpl, 46));
      this.workoutsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutsRepository>(singletonCImpl, 45));
      this.dataSaverPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataSaverPrefsManager>(singletonCImpl, 48));
      // Placeholder filled in initialize3 once the providers it needs exist.
      this.userModuleEnvironmentImplProvider = new DelegateFactory<>();
      this.provideSubscriptionManagerClientProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManagerClient>(singletonCImpl, 47));
      // The delegate is a bare SwitchingProvider with no DoubleCheck. Even through the
      // placeholder, each get() yields a new PlanModuleConnectorImpl.
      DelegateFactory.setDelegate(planModuleConnectorImplProvider, new SwitchingProvider<PlanModuleConnectorImpl>(singletonCImpl, 22));
      this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 51));
      this.provideTestaniaProvider = DoubleCheck.provider(new SwitchingProvider<Testania>(singletonCImpl, 50));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 53));
      this.providePersistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersistenceDatabase>(singletonCImpl, 54));
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 52));
    }

    /**
     * Last wiring step. The setDelegate calls here fill placeholders that the two earlier methods
     * created. Running this method first would pass uninitialized fields to setDelegate.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      this.provideWaterTrackerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.provideWaterTrackerPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.waterTrackerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.onboardingPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingPrefsManager>(singletonCImpl, 58));
      // Placeholder filled at the end of this method. Providers assigned between here and there
      // may capture it before it has a delegate.
      this.multimediaRepositoryProvider = new DelegateFactory<>();
      this.provideWorkoutSettingPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.mealPlanPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MealPlanPrefsManager>(singletonCImpl, 60));
      this.provideMealPlannerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerFactory>(singletonCImpl, 61));
      this.guidesFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<GuidesFileManager>(singletonCImpl, 63));
      this.guidesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuidesRepository>(singletonCImpl, 62));
      this.deleteLocalPersonalDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DeleteLocalPersonalDataInteractor>(singletonCImpl, 49));
      // Fills the placeholder from initialize2 with an unscoped provider, so each get() builds a
      // new UserModuleEnvironmentImpl.
      DelegateFactory.setDelegate(userModuleEnvironmentImplProvider, new SwitchingProvider<UserModuleEnvironmentImpl>(singletonCImpl, 20));
      this.sessionTypeAnalyticsControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideRemoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      // Unscoped: get() asks the binding again each time rather than caching the result here.
      this.provideWorkManagerProvider = new SwitchingProvider<>(singletonCImpl, 67);
      this.pendingEventsFlushSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<PendingEventsFlushScheduler>(singletonCImpl, 66));
      // Scoping sits inside the delegate: DoubleCheck wraps the SwitchingProvider, so FCAnalytics
      // stays a single instance even though the placeholder itself caches nothing.
      DelegateFactory.setDelegate(provideFCAnalyticsProvider, DoubleCheck.provider(new SwitchingProvider<FCAnalytics>(singletonCImpl, 10)));
      this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      // Fills the placeholder created in initialize. The DoubleCheck inside keeps
      // UserDataRepository a single instance for all holders of the placeholder.
      DelegateFactory.setDelegate(userDataRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<UserDataRepository>(singletonCImpl, 8)));
      // Fills the placeholder from initialize2. Calling setDelegate a second time on the same
      // placeholder throws.
      DelegateFactory.setDelegate(provideWorkoutApiProvider, DoubleCheck.provider(new SwitchingProvider<WorkoutApiService>(singletonCImpl, 7)));
      this.audioFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioFileManager>(singletonCImpl, 69));
      // Fills the placeholder created earlier in this method. MultimediaRepository becomes a
      // single instance.
      DelegateFactory.setDelegate(multimediaRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<MultimediaRepository>(singletonCImpl, 6)));
      // SingleCheck again. An extra factory built during a concurrent first get() is discarded,
      // and one instance is kept after that.
      this.loadAudioTracksWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoadAudioTracksWorker_AssistedFactory>(singletonCImpl, 5));
    }
  }
}
