package com.zenlevan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;
import com.zenlevan.data.local.GuidesFileManager;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.repository.CoursesRepository;
import com.zenlevan.data.repository.DataRepository;
import com.zenlevan.data.repository.GuidesRepository;
import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.ToolsModule_ProvideDebugToastHelperFactory;
import com.zenlevan.di.ToolsModule_ProvideReviewManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideStateLoggerFactory;
import com.zenlevan.di.ToolsModule_ProvideViewModelDispatcherFactory;
import com.zenlevan.di.ToolsModule_ProvideWorkManagerFactory;
import com.zenlevan.di.analytics.AnalyticsModule;
import com.zenlevan.di.analytics.AnalyticsModule_ProvideAppsflyerUdlHandlerFactory;
import com.zenlevan.di.analytics.AnalyticsModule_ProvideFCAnalyticsFactory;
import com.zenlevan.di.auth.AuthDataSourceModule;
import com.zenlevan.di.auth.AuthDataSourceModule_ProvideAuthServiceFactory;
import com.zenlevan.di.auth.AuthInteractorModule;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideChangePasswordInteractorFactory;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideResetPasswordInteractorFactory;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideSignInInteractorFactory;
import com.zenlevan.di.auth.AuthViewModelsModule_ProvideViewModelsFactory;
import com.zenlevan.di.billing.BillingModule;
import com.zenlevan.di.billing.BillingModule_ProvideBillingManagerFactory;
import com.zenlevan.di.billing.BillingModule_ProvideSubscriptionManagerClientFactory;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.data_source.DataSourceModule_ProvideApiServiceFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideInsightApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideOldPreferencesMigrationHelperFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePedometerPrefsFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePersistenceDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePlanApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideRemoteConfigSourceFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideRetenoClientFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideUserApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideUserDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWaterTrackerDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWaterTrackerPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWeightTrackerPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutsDatabaseFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideMealPlannerFactoryFactory;
import com.zenlevan.di.pedometer.PedometerFactory_InitPedometerModuleFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePedometerDatabaseFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePedometerRepositoryFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory;
import com.zenlevan.di.testania.TestaniaModule;
import com.zenlevan.di.testania.TestaniaModule_ProvideTestaniaFactory;
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingDatabaseFactory;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingPreferencesFactory;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingRepositoryFactory;
import com.zenlevan.fasting.ui.body_status.BodyStatusViewModel;
import com.zenlevan.fasting.ui.complete.FastingCompleteMviViewModel;
import com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel;
import com.zenlevan.fasting.worker.StartFastingServiceWorker;
import com.zenlevan.fasting.worker.StartFastingServiceWorker_AssistedFactory;
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType;
import com.zenlevan.feature.reminder.ui.reminder_manager.ReminderManagerMviViewModel;
import com.zenlevan.insight.connector.InsightModuleConnectorImpl;
import com.zenlevan.insight.data.InsightsDataProvider;
import com.zenlevan.insight.data.WeightStatisticDataProvider;
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider;
import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.network.InsightApi;
import com.zenlevan.insight.repository.InsightRepository;
import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.pedometer.UserReachGoalCallbackHelper;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker_AssistedFactory;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.data.db.PlanDatabase;
import com.zenlevan.plan.data.in_memory.TrainingGoalsDataProvider;
import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.di.DataSourceModule_ProvidePlanDatabaseFactory;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.network.PlanApiService;
import com.zenlevan.plan.network.mapper.UserPlanSettingsApiMapper;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager;
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper;
import com.zenlevan.ui.payment.v33_c.UnlockC33ViewModel;
import com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel;
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel;
import com.zenlevan.ui.plan.day_plan.items.PlanSectionViewModel;
import com.zenlevan.ui.plan.day_plan.items.header.HeaderGoalViewModel;
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel;
import com.zenlevan.ui.settings.courses.CourseHelper;
import com.zenlevan.ui.settings.courses.CourseViewModel;
import com.zenlevan.ui.settings.guides.list.GuidesHelper;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.IntercomPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.db.UserDatabase;
import com.zenlevan.user.interactors.GetUserIdFlowInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.network.UserApiService;
import com.zenlevan.user.repository.AuthRepository;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase;
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;
import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnectorImpl;
import com.zenlevan.weight_tracker.ui.WeightTrackerViewModel;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_AssistedFactory;
import com.zenlevan.workers.LoadAudioTracksWorker;
import com.zenlevan.workers.LoadAudioTracksWorker_AssistedFactory;
import com.zenlevan.workers.SendCoursePurchasedWorker;
import com.zenlevan.workers.SendCoursePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SendGuidePurchasedWorker;
import com.zenlevan.workers.SendGuidePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SubmitPendingEventsWorker;
import com.zenlevan.workers.SubmitPendingEventsWorker_AssistedFactory;
import com.zenlevan.workers.SyncUserFeaturesWorker;
import com.zenlevan.workers.SyncUserFeaturesWorker_AssistedFactory;
import com.zenlevan.workout.data.db.WorkoutsDatabase;
import com.zenlevan.workout.data.db.mapper.AudioTrackEntityMapper;
import com.zenlevan.workout.data.db.mapper.ExerciseEntityMapper;
import com.zenlevan.workout.data.db.mapper.UserWorkoutEntityMapper;
import com.zenlevan.workout.data.db.mapper.UserWorkoutToEquipmentMapper;
import com.zenlevan.workout.data.db.mapper.WelcomeWorkoutEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutBlockEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutScheduleEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartGroupMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartMapper;
import com.zenlevan.workout.data.in_memory.WorkoutTypesDataProvider;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.network.WorkoutApiService;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.zenlevan.workout.util.AudioFileManager;
import com.google.android.play.core.review.ReviewManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.time.LocalDate;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;
import tech.torravel.fitapps_loginflow.data.network.AuthApiService;
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor;
import tech.torravel.fitapps_reteno.client.RetenoClient;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_testania.client.Testania;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  /**
   * Provider fields are read through singletonCImpl when a case runs, not captured when a
   * SwitchingProvider is created. Every field a case dereferences must be assigned before that
   * case first runs, or its get() throws a NullPointerException.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {
    /**
     * Each field's type is the binding it delivers. A SwitchingProvider stored in one of these
     * fields must carry the id whose case returns that type, since get0 cannot check it.
     */
    Provider<AudioFileManager> audioFileManagerProvider;
    Provider<AuthRepository> authRepositoryProvider;
    Provider<DataRepository> dataRepositoryProvider;
    Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;
    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;
    Provider<GetUserInteractor> getUserInteractorProvider;
    Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;
    Provider<GuidesFileManager> guidesFileManagerProvider;
    Provider<InsightModuleConnectorImpl> insightModuleConnectorImplProvider;
    Provider<InsightPrefsManager> insightPrefsManagerProvider;
    Provider<InsightRepository> insightRepositoryProvider;
    Provider<IntercomManager> intercomManagerProvider;
    Provider<IntercomPrefsManager> intercomPrefsManagerProvider;
    Provider<MultimediaRepository> multimediaRepositoryProvider;
    Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;
    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;
    Provider<PlanPrefsManager> planPrefsManagerProvider;
    Provider<PlanRepository> planRepositoryProvider;
    Provider<ApiService> provideApiServiceProvider;
    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;
    Provider<AuthApiService> provideAuthServiceProvider;
    Provider<ChangePasswordInteractor> provideChangePasswordInteractorProvider;
    Provider<DebugToastHelper> provideDebugToastHelperProvider;
    Provider<FCAnalytics> provideFCAnalyticsProvider;
    Provider<FastingDatabase> provideFastingDatabaseProvider;
    Provider<InsightApi> provideInsightApiProvider;
    Provider<OldPreferencesMigrationHelper> provideOldPreferencesMigrationHelperProvider;
    Provider<PedometerDatabase> providePedometerDatabaseProvider;
    Provider<PersistenceDatabase> providePersistenceDatabaseProvider;
    Provider<PlanApiService> providePlanApiProvider;
    Provider<PlanDatabase> providePlanDatabaseProvider;
    Provider<RemoteConfigSource> provideRemoteConfigSourceProvider;
    Provider<ResetPasswordInteractor> provideResetPasswordInteractorProvider;
    Provider<RetenoClient> provideRetenoClientProvider;
    Provider<ReviewManager> provideReviewManagerProvider;
    Provider<SignInInteractor> provideSignInInteractorProvider;
    Provider<Testania> provideTestaniaProvider;
    Provider<UserApiService> provideUserApiProvider;
    Provider<UserDatabase> provideUserDatabaseProvider;
    Provider<UserReachGoalCallbackHelper> provideUserUserReachGoalAnalyticHelperProvider;
    Provider<WaterTrackerDatabase> provideWaterTrackerDatabaseProvider;
    Provider<WaterTrackerPrefsManager> provideWaterTrackerPrefsManagerProvider;
    Provider<WorkManager> provideWorkManagerProvider;
    Provider<WorkoutApiService> provideWorkoutApiProvider;
    Provider<WorkoutPlayerFileManager> provideWorkoutPlayerFileManagerProvider;
    Provider<WorkoutPlayerDatabase> provideWorkoutPlayerPersistenceDatabaseProvider;
    Provider<WorkoutsDatabase> provideWorkoutsDatabaseProvider;
    Provider<RemoteConfig> remoteConfigProvider;
    Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;
    Provider<TrainingGoalsDataProvider> trainingGoalsDataProvider;
    Provider<UserDataRepository> userDataRepositoryProvider;
    Provider<UserPrefsManager> userPrefsManagerProvider;
    Provider<WeightTrackerModuleConnectorImpl> weightTrackerModuleConnectorImplProvider;
    /**
     * Self-reference given to each SwitchingProvider and to the anonymous factories, so they can
     * reach sibling providers and helper methods of this same instance.
     */
    private final SingletonCImpl singletonCImpl = this;
    /**
     * Module instances are passed as the first argument to their module's provide methods.
     * ApplicationContextModule supplies the application Context that nearly every case uses.
     */
    private final WorkoutPlayerModule workoutPlayerModule;
    private final ApplicationContextModule applicationContextModule;
    private final DataSourceModule dataSourceModule;
    private final AnalyticsModule analyticsModule;
    /**
     * This is the plan feature's own DataSourceModule. It shares its simple name with the imported
     * com.zenlevan.di.data_source.DataSourceModule, so it is written with its full package, and
     * only case 24 uses it.
     */
    private final com.zenlevan.plan.di.DataSourceModule dataSourceModule2;
    private final ToolsModule toolsModule;
    private final BillingModule billingModule;
    private final TestaniaModule testaniaModule;
    private final AuthInteractorModule authInteractorModule;
    private final AuthDataSourceModule authDataSourceModule;

    // Builds the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The owning component. Every dependency a case needs is fetched through it at get time.
       */
      private final SingletonCImpl singletonCImpl;
      /**
       * Selects the branch in get0. The valid values are 0 through 99.
       */
      private final int id;

      /**
       * The (T) casts are unchecked. Because of erasure nothing is tested here, so an id paired
       * with a Provider field of the wrong type only fails, with a ClassCastException, where the
       * caller uses the returned object.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Nothing in this switch caches a result. Each call returns whatever its constructor or
        // module method yields, so repeated get() calls on one SwitchingProvider can produce
        // separate objects.
        switch (id) {
          case 0:  {
            // WorkerFactory backed by the map of worker assisted factories. It can only create
            // workers whose factory that map holds.
            return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf());
          }

          // WorkManager supplies appContext and workerParams when it creates a worker. All other
          // constructor arguments are resolved inside create, so each new worker gets dependencies
          // fetched at that moment rather than when this factory was built.
          case 1:  {
            return (T) new ClearWorkoutPlayerMediaCacheWorker_AssistedFactory() {
              @Override
              public ClearWorkoutPlayerMediaCacheWorker create(Context appContext, WorkerParameters workerParams) {
                return new ClearWorkoutPlayerMediaCacheWorker(appContext, workerParams, singletonCImpl.clearMediaCacheInteractor());
              }
            };
          }

          // Needs the player database (case 3) and file manager (case 4). Both are read through
          // their provider fields, which must be set before this runs.
          case 2:  {
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory.provideWorkoutPlayerRepository(singletonCImpl.workoutPlayerModule, singletonCImpl.provideWorkoutPlayerPersistenceDatabaseProvider.get(), singletonCImpl.provideWorkoutPlayerFileManagerProvider.get());
          }

          case 3:  {
            // Opened with the application Context from ApplicationContextModule, the same Context
            // every other case here uses.
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory.provideWorkoutPlayerPersistenceDatabase(singletonCImpl.workoutPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 4:  {
            // The same provider field also feeds MultimediaRepository in case 6.
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory.provideWorkoutPlayerFileManager(singletonCImpl.workoutPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 5:  {
            return (T) new LoadAudioTracksWorker_AssistedFactory() {
              @Override
              public LoadAudioTracksWorker create(Context appContext, WorkerParameters workerParams) {
                // MultimediaRepository is fetched through its provider on each create, not once
                // per factory.
                return new LoadAudioTracksWorker(appContext, workerParams, singletonCImpl.multimediaRepositoryProvider.get());
              }
            };
          }

          case 6:  {
            // AudioTrackEntityMapper takes no arguments and is created new for each repository
            // built here.
            return (T) new MultimediaRepository(singletonCImpl.provideWorkoutApiProvider.get(), singletonCImpl.provideWorkoutsDatabaseProvider.get(), new AudioTrackEntityMapper(), singletonCImpl.audioFileManagerProvider.get(), singletonCImpl.provideWorkoutPlayerFileManagerProvider.get());
          }

          case 7:  {
            // The workout API gets both the header and the analytic interceptor, as do the user,
            // plan, insight and general API clients (cases 9, 26, 38, 53). The auth service (82),
            // meal planner (61) and subscription client (47) get only the header interceptor.
            return (T) DataSourceModule_ProvideWorkoutApiFactory.provideWorkoutApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 8:  {
            // Also needs FCAnalytics (case 10), which in turn pulls in the analytics interceptors
            // and the flush scheduler.
            return (T) new UserDataRepository(singletonCImpl.provideUserApiProvider.get(), singletonCImpl.provideUserDatabaseProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.userPrefsManagerProvider.get());
          }

          case 9:  {
            return (T) DataSourceModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 10:  {
            // RemoteConfig is passed as DoubleCheck.lazy, so it is not built while FCAnalytics is
            // being constructed. It is created on the first Lazy.get(), and later get() calls on
            // that same Lazy return that one instance. PendingEventsFlushScheduler, by contrast,
            // is fetched eagerly here.
            return (T) AnalyticsModule_ProvideFCAnalyticsFactory.provideFCAnalytics(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl.userIdAnalyticsEventInterceptor(), singletonCImpl.retenoEventInterceptor(), singletonCImpl.intercomEventInterceptor(), singletonCImpl.sessionTypeAnalyticsEventInterceptor(), DoubleCheck.lazy(singletonCImpl.remoteConfigProvider), singletonCImpl.pendingEventsFlushSchedulerProvider.get());
          }

          case 11:  {
            return (T) AnalyticsModule_ProvideAppsflyerUdlHandlerFactory.provideAppsflyerUdlHandler(singletonCImpl.analyticsModule);
          }

          case 12:  {
            return (T) new GetUserIdFlowInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.userPrefsManagerProvider.get());
          }

          case 13:  {
            return (T) new UserPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 14:  {
            return (T) DataSourceModule_ProvideRetenoClientFactory.provideRetenoClient(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.externalCustomerIdInterceptor());
          }

          case 15:  {
            return (T) new GetUserInteractor(singletonCImpl.getUserFlowInteractor());
          }

          case 16:  {
            // IntercomPrefsManager (case 17) in turn needs the old-preferences migration helper
            // (case 18). That chain is built before IntercomManager's constructor runs.
            return (T) new IntercomManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.intercomPrefsManagerProvider.get(), singletonCImpl.intercomAnalyticsTracker());
          }

          case 17:  {
            // The migration helper from case 18 must be available before this prefs manager is
            // first requested.
            return (T) new IntercomPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOldPreferencesMigrationHelperProvider.get());
          }

          case 18:  {
            return (T) DataSourceModule_ProvideOldPreferencesMigrationHelperFactory.provideOldPreferencesMigrationHelper(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 19:  {
            return (T) new SessionTypeAnalyticsController(singletonCImpl.setSessionTypeInteractor(), singletonCImpl.saveSessionMoveToBackgroundDateTimeInteractor(), singletonCImpl.getSessionTypeFlowInteractor(), singletonCImpl.needClearSessionTypeInteractor());
          }

          case 20:  {
            // Building this environment also builds DeleteLocalPersonalDataInteractor (case 49),
            // which itself reaches most feature stores. A first get() here therefore constructs a
            // wide part of the graph.
            return (T) new UserModuleEnvironmentImpl(singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.insightModuleConnectorImplProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
          }

          case 21:  {
            return (T) new ZenleVanDebugPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 22:  {
            // The set and get plan-progress interactors are handed over as Providers, not
            // instances. PlanModuleConnectorImpl resolves them only when it calls get(), while
            // every other argument here is built before the constructor runs.
            return (T) new PlanModuleConnectorImpl(singletonCImpl.getUserDailyTasksStatusFlowInteractor(), singletonCImpl.resetPlanProgressInteractor(), singletonCImpl.setPlanProgressInteractorProvider, singletonCImpl.getUserPlanProgressInteractorProvider, singletonCImpl.canSendSwipeAnalyticInteractor(), singletonCImpl.planPrefsManagerProvider.get(), singletonCImpl.planRepositoryProvider.get(), singletonCImpl.completeTodayTaskInteractor(), singletonCImpl.setupDailyTasksInteractor(), singletonCImpl.getUserPlanSettingsInteractor(), singletonCImpl.setUserPlanSettingsInteractor(), singletonCImpl.getUserPlanSettingAnalyticDataInteractor(), singletonCImpl.needToSetupPlanInteractor(), singletonCImpl.getUserTrainingGoalInteractor(), singletonCImpl.getUserRequiredTasksKeysInteractor(), singletonCImpl.getTrainingGoalsInteractor(), singletonCImpl.isRequiredForUserGoalInteractor(), singletonCImpl.setupPersonalPlanInteractor(), singletonCImpl.updateUserTargetWeightStepGoalInteractor(), singletonCImpl.updateNotificationSettingsInteractor(), singletonCImpl.updateFastingDataInteractor());
          }

          case 23:  {
            // UserPlanSettingsApiMapper is created new here. The training-goals provider comes
            // from case 27.
            return (T) new PlanRepository(singletonCImpl.providePlanDatabaseProvider.get(), singletonCImpl.planPrefsManagerProvider.get(), singletonCImpl.providePlanApiProvider.get(), new UserPlanSettingsApiMapper(), singletonCImpl.trainingGoalsDataProvider.get());
          }

          case 24:  {
            // Uses dataSourceModule2, the plan package's module, not the app-level
            // dataSourceModule used by the other database cases.
            return (T) DataSourceModule_ProvidePlanDatabaseFactory.providePlanDatabase(singletonCImpl.dataSourceModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 25:  {
            return (T) new PlanPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 26:  {
            return (T) DataSourceModule_ProvidePlanApiFactory.providePlanApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 27:  {
            return (T) new TrainingGoalsDataProvider();
          }

          case 28:  {
            return (T) new SetPlanProgressInteractor(singletonCImpl.updateUserPlanProgressInteractor(), singletonCImpl.planPrefsManagerProvider.get());
          }

          case 29:  {
            return (T) new GetUserPlanProgressInteractor(singletonCImpl.getUserPlanSettingsInteractor());
          }

          case 30:  {
            // The fasting provide methods are static and take no module instance, only the
            // application Context.
            return (T) FastingDataSourceModule_ProvideFastingPreferencesFactory.provideFastingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 31:  {
            return (T) FastingDataSourceModule_ProvideFastingRepositoryFactory.provideFastingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFastingDatabaseProvider.get());
          }

          case 32:  {
            return (T) FastingDataSourceModule_ProvideFastingDatabaseFactory.provideFastingDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 33:  {
            return (T) new WeightTrackerModuleConnectorImpl(singletonCImpl.clearWeightTrackerDataInteractor(), singletonCImpl.getLastTrackedWeightTimeInteractor(), singletonCImpl.getFirstTrackedWeightInteractor(), singletonCImpl.setFirstTrackedWeightInteractor(), singletonCImpl.getFirstTrackedWeightFlowInteractor(), singletonCImpl.setLastTrackedWeightTimeInteractor());
          }

          case 34:  {
            return (T) DataSourceModule_ProvideWeightTrackerPrefsManagerFactory.provideWeightTrackerPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 35:  {
            return (T) new InsightModuleConnectorImpl(singletonCImpl.insightRepositoryProvider.get(), singletonCImpl.clearInsightDataInteractor(), singletonCImpl.loadAndTrackWorkoutInsightsInteractor(), singletonCImpl.isNeedShowProgressTabBadgeInteractor(), singletonCImpl.setUserOpenedProgressTabInteractor(), singletonCImpl.insightPrefsManagerProvider.get());
          }

          case 36:  {
            // The three statistic data providers take no arguments and are created new for each
            // repository.
            return (T) new InsightRepository(new InsightsDataProvider(), new WorkoutDurationStatisticDataProvider(), new WeightStatisticDataProvider(), singletonCImpl.insightPrefsManagerProvider.get(), singletonCImpl.provideInsightApiProvider.get());
          }

          case 37:  {
            return (T) new InsightPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 38:  {
            return (T) DataSourceModule_ProvideInsightApiFactory.provideInsightApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 39:  {
            return (T) new RateUsHelperImpl(singletonCImpl.provideReviewManagerProvider.get(), singletonCImpl.rateUsInfoInteractor(), singletonCImpl.setHasRateUsAnswerInteraction(), singletonCImpl.setSkipRateUsInteraction());
          }

          case 40:  {
            return (T) ToolsModule_ProvideReviewManagerFactory.provideReviewManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 41:  {
            return (T) new FeedbackPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 42:  {
            return (T) DataSourceModule_ProvidePedometerPrefsFactory.providePedometerPrefs(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 43:  {
            // This repository, the module init (case 77) and the goal helper (case 78) all read
            // the same PedometerDatabase provider field (case 44).
            return (T) PedometerFactory_ProvidePedometerRepositoryFactory.providePedometerRepository(singletonCImpl.providePedometerDatabaseProvider.get());
          }

          case 44:  {
            return (T) PedometerFactory_ProvidePedometerDatabaseFactory.providePedometerDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 45:  {
            // The argument order must match the WorkoutsRepository constructor exactly. All
            // mappers and WorkoutTypesDataProvider are new objects per call, while
            // workoutCompletedDataProvider() comes from a helper.
            return (T) new WorkoutsRepository(singletonCImpl.provideWorkoutApiProvider.get(), singletonCImpl.provideWorkoutsDatabaseProvider.get(), new WorkoutBlockEntityMapper(), new ExerciseEntityMapper(), new WorkoutToBodyPartMapper(), new WorkoutToBodyPartGroupMapper(), new UserWorkoutToEquipmentMapper(), new WorkoutScheduleEntityMapper(), new UserWorkoutEntityMapper(), new com.zenlevan.workout.data.db.mapper.EquipmentMapper(), new com.zenlevan.workout.data.db.mapper.EquipmentGroupMapper(), new com.zenlevan.workout.data.db.mapper.BodyPartMapper(), new com.zenlevan.workout.data.db.mapper.BodyPartGroupMapper(), singletonCImpl.workoutCompletedDataProvider(), new WelcomeWorkoutEntityMapper(), new WorkoutTypesDataProvider());
          }

          case 46:  {
            return (T) DataSourceModule_ProvideWorkoutsDatabaseFactory.provideWorkoutsDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 47:  {
            // Gets the header interceptor but not the analytic one, unlike the API clients.
            return (T) BillingModule_ProvideSubscriptionManagerClientFactory.provideSubscriptionManagerClient(singletonCImpl.billingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appUserController(), singletonCImpl.apiHeaderInterceptor());
          }

          case 48:  {
            return (T) new DataSaverPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 49:  {
            // Testania, Reteno, Intercom, DataRepository and the weight-tracker and plan
            // connectors come through their providers. The fasting, feedback, water-tracker,
            // pedometer and onboarding connectors and all the clear interactors are built by
            // helper calls each time this case runs.
            return (T) new DeleteLocalPersonalDataInteractor(singletonCImpl.provideTestaniaProvider.get(), singletonCImpl.provideRetenoClientProvider.get(), singletonCImpl.intercomManagerProvider.get(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.fastingModuleConnectorImpl(), singletonCImpl.feedbackModuleConnectorImpl(), singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.clearWorkoutDataInteractor(), singletonCImpl.clearMealPlanDataInteractor(), singletonCImpl.clearGuidesCacheInteractor(), singletonCImpl.clearUserDataInteractor(), singletonCImpl.clearDataSaverPrefsInteractor(), singletonCImpl.shortcutHelperImpl());
          }

          case 50:  {
            return (T) TestaniaModule_ProvideTestaniaFactory.provideTestania(singletonCImpl.testaniaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.testaniaValidator());
          }

          case 51:  {
            return (T) BillingModule_ProvideBillingManagerFactory.provideBillingManager(singletonCImpl.billingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 52:  {
            return (T) new DataRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePersistenceDatabaseProvider.get());
          }

          case 53:  {
            return (T) DataSourceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 54:  {
            return (T) DataSourceModule_ProvidePersistenceDatabaseFactory.providePersistenceDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 55:  {
            return (T) new WaterTrackerRepository(singletonCImpl.provideWaterTrackerDatabaseProvider.get(), singletonCImpl.provideWaterTrackerPrefsManagerProvider.get());
          }

          case 56:  {
            return (T) DataSourceModule_ProvideWaterTrackerDatabaseFactory.provideWaterTrackerDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 57:  {
            return (T) DataSourceModule_ProvideWaterTrackerPrefsManagerFactory.provideWaterTrackerPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 58:  {
            return (T) new OnboardingPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 59:  {
            return (T) DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory.provideWorkoutSettingPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 60:  {
            return (T) new MealPlanPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 61:  {
            return (T) MealPlannerModule_ProvideMealPlannerFactoryFactory.provideMealPlannerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeaderInterceptor());
          }

          case 62:  {
            return (T) new GuidesRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.guidesFileManagerProvider.get());
          }

          case 63:  {
            return (T) new GuidesFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 64:  {
            return (T) new RemoteConfig(singletonCImpl.provideRemoteConfigSourceProvider.get());
          }

          case 65:  {
            return (T) DataSourceModule_ProvideRemoteConfigSourceFactory.provideRemoteConfigSource(singletonCImpl.dataSourceModule, singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
          }

          case 66:  {
            // WorkManager is wrapped in DoubleCheck.lazy, so it is only obtained when the
            // scheduler first calls get(). Building FCAnalytics (case 10), which takes this
            // scheduler, therefore does not require WorkManager to be created.
            return (T) new PendingEventsFlushScheduler(DoubleCheck.lazy(singletonCImpl.provideWorkManagerProvider));
          }

          case 67:  {
            return (T) ToolsModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 68:  {
            return (T) DataSourceModule_ProvideUserDatabaseFactory.provideUserDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 69:  {
            return (T) new AudioFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 70:  {
            return (T) new SendCoursePurchasedWorker_AssistedFactory() {
              @Override
              public SendCoursePurchasedWorker create(Context appContext, WorkerParameters workerParams) {
                return new SendCoursePurchasedWorker(appContext, workerParams, singletonCImpl.sendCoursePurchasedInteractor());
              }
            };
          }

          case 71:  {
            return (T) new CoursesRepository(singletonCImpl.provideApiServiceProvider.get());
          }

          case 72:  {
            return (T) new SendGuidePurchasedWorker_AssistedFactory() {
              @Override
              public SendGuidePurchasedWorker create(Context appContext, WorkerParameters workerParams) {
                return new SendGuidePurchasedWorker(appContext, workerParams, singletonCImpl.sendPurchasedGuidesInteractor());
              }
            };
          }

          case 73:  {
            return (T) new StartFastingServiceWorker_AssistedFactory() {
              // The fasting and pedometer service workers need nothing beyond the context and
              // parameters WorkManager passes in.
              @Override
              public StartFastingServiceWorker create(Context appContext, WorkerParameters params) {
                return new StartFastingServiceWorker(appContext, params);
              }
            };
          }

          case 74:  {
            return (T) new StartPedometerServiceWorker_AssistedFactory() {
              @Override
              public StartPedometerServiceWorker create(Context appContext, WorkerParameters params) {
                return new StartPedometerServiceWorker(appContext, params);
              }
            };
          }

          case 75:  {
            return (T) new SubmitPendingEventsWorker_AssistedFactory() {
              @Override
              public SubmitPendingEventsWorker create(Context appContext, WorkerParameters params) {
                // FCAnalytics (case 10) is fetched per worker. FCAnalytics itself holds the
                // PendingEventsFlushScheduler from case 66.
                return new SubmitPendingEventsWorker(appContext, params, singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 76:  {
            return (T) new SyncUserFeaturesWorker_AssistedFactory() {
              @Override
              public SyncUserFeaturesWorker create(Context appContext, WorkerParameters params) {
                return new SyncUserFeaturesWorker(appContext, params, singletonCImpl.syncUserFeaturesInteractor());
              }
            };
          }

          case 77:  {
            // Shares the PedometerDatabase provider with cases 43 and 78, and takes the goal
            // helper from case 78.
            return (T) PedometerFactory_InitPedometerModuleFactory.initPedometerModule(singletonCImpl.getAuthTokenBlockingInteractor(), singletonCImpl.getUserPedometerFlowInteractor(), singletonCImpl.providePedometerDatabaseProvider.get(), singletonCImpl.provideUserUserReachGoalAnalyticHelperProvider.get(), singletonCImpl.pedometerModuleEnvironmentImpl());
          }

          case 78:  {
            return (T) PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory.provideUserUserReachGoalAnalyticHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.pedometerModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());
          }

          case 79:  {
            // The three auth interactors are passed as Providers, so each one, and the
            // AuthRepository behind it (case 81), is only built when that interactor is requested.
            return (T) AuthViewModelsModule_ProvideViewModelsFactory.provideViewModels(singletonCImpl.provideResetPasswordInteractorProvider, singletonCImpl.provideSignInInteractorProvider, singletonCImpl.provideChangePasswordInteractorProvider);
          }

          case 80:  {
            return (T) AuthInteractorModule_ProvideResetPasswordInteractorFactory.provideResetPasswordInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 81:  {
            // handleNewUserInteractor() and syncUserFeaturesInteractor() are built by helper calls
            // each time. The sync interactor is also what SyncUserFeaturesWorker receives in case
            // 76.
            return (T) new AuthRepository(singletonCImpl.provideAuthServiceProvider.get(), singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.syncUserFeaturesInteractor());
          }

          case 82:  {
            return (T) AuthDataSourceModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.authDataSourceModule, singletonCImpl.apiHeaderInterceptor());
          }

          case 83:  {
            return (T) AuthInteractorModule_ProvideSignInInteractorFactory.provideSignInInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 84:  {
            return (T) AuthInteractorModule_ProvideChangePasswordInteractorFactory.provideChangePasswordInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 85:  {
            // In the view-model factories below, the runtime argument comes from the caller and is
            // passed first. Component dependencies are fetched on every create, so each view model
            // gets its own helper-built interactors.
            return (T) new BodyStatusViewModel.Factory() {
              @Override
              public BodyStatusViewModel create(int fastingPlanId) {
                return new BodyStatusViewModel(fastingPlanId, singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 86:  {
            return (T) new FastingCompleteMviViewModel.Factory() {
              @Override
              public FastingCompleteMviViewModel create(int fastingId) {
                // The StateLogger is taken straight from the ToolsModule method on each create,
                // not through a Provider field.
                return new FastingCompleteMviViewModel(fastingId, singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.fastingModuleEnvironmentImpl(), singletonCImpl.getFastingByIdInteractor(), singletonCImpl.getSelectedFastingPlanInteractor(), singletonCImpl.deleteFastingHistoryInteractor(), singletonCImpl.updateFastingInteractor(), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));
              }
            };
          }

          case 87:  {
            return (T) new EatingWindowViewModel.Factory() {
              @Override
              public EatingWindowViewModel create(int fastingPlanId) {
                return new EatingWindowViewModel(fastingPlanId, singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.updateFastingPlanInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 88:  {
            return (T) new ReminderManagerMviViewModel.Factory() {
              @Override
              public ReminderManagerMviViewModel create(NotificationItemType notificationType) {
                // The dispatcher and StateLogger also come directly from ToolsModule on each
                // create.
                return new ReminderManagerMviViewModel(notificationType, singletonCImpl.isFastingFeatureEnabledInteractor(), singletonCImpl.reminderModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));
              }
            };
          }

          case 89:  {
            return (T) new ComposeInternalFlowManager.InternalFlowManagerFactory() {
              @Override
              public ComposeInternalFlowManager create(ActivityResultLauncher<Bundle> activityResultLauncher,
                  SavedStateRegistry savedStateRegistry) {
                // The launcher and registry come from the calling screen and are passed last,
                // after the component dependencies.
                return new ComposeInternalFlowManager(singletonCImpl.provideDebugToastHelperProvider.get(), singletonCImpl.getInternalFlowInteractor(), singletonCImpl.internalFlowConditionResolver(), singletonCImpl.provideFCAnalyticsProvider.get(), activityResultLauncher, savedStateRegistry);
              }
            };
          }

          case 90:  {
            return (T) ToolsModule_ProvideDebugToastHelperFactory.provideDebugToastHelper(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 91:  {
            return (T) new UnlockC33ViewModel.Factory() {
              @Override
              public UnlockC33ViewModel create(UnlockC33Config unlockConfig) {
                // Needs only the caller's config and takes nothing from the component.
                return new UnlockC33ViewModel(unlockConfig);
              }
            };
          }

          case 92:  {
            return (T) new QuickAdjustWorkoutViewModel.Factory() {
              @Override
              public QuickAdjustWorkoutViewModel create(WorkoutSchedule originWorkoutSchedule) {
                return new QuickAdjustWorkoutViewModel(originWorkoutSchedule, singletonCImpl.getWorkoutSchedulesInteractor(), singletonCImpl.uploadWorkoutScheduleInteractor());
              }
            };
          }

          case 93:  {
            return (T) new PlanAdjustSettingsViewModel.Factory() {
              @Override
              public PlanAdjustSettingsViewModel create(WorkoutSchedule workoutSchedule, String sourceName) {
                // EquipmentGroupComponentMapper is created new for each view model.
                return new PlanAdjustSettingsViewModel(workoutSchedule, sourceName, singletonCImpl.getWorkoutTypeFullDataInteractor(), singletonCImpl.getBodyPartGroupInteractor(), singletonCImpl.getEquipmentGroupByIdInteractor(), new EquipmentGroupComponentMapper(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 94:  {
            return (T) new PlanSectionViewModel.Factory() {
              @Override
              public PlanSectionViewModel create(LocalDate date) {
                // The date comes from the caller. PlanModuleConnectorImpl comes from case 22.
                return new PlanSectionViewModel(date, singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.planModuleConnectorImplProvider.get());
              }
            };
          }

          case 95:  {
            return (T) new HeaderGoalViewModel.Factory() {
              @Override
              public HeaderGoalViewModel create(LocalDate date) {
                return new HeaderGoalViewModel(date, singletonCImpl.planModuleConnectorImplProvider.get());
              }
            };
          }

          case 96:  {
            return (T) new PlanWorkoutViewModel.Factory() {
              @Override
              public PlanWorkoutViewModel create(LocalDate date) {
                return new PlanWorkoutViewModel(date, singletonCImpl.getUserWorkoutSchedulesFlowInteractor(), singletonCImpl.getWorkoutsByDateInteractor(), singletonCImpl.getWorkoutsWithCompletedByDateInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 97:  {
            return (T) new CourseHelper.Factory() {
              @Override
              public CourseHelper create(Lifecycle lifecycle, CourseViewModel coursesViewModel, BillingViewModel billingViewModel) {
                // The argument order differs from create: coursesViewModel goes before lifecycle
                // here. Both orders must keep matching their own signatures if either one changes.
                return new CourseHelper(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserInteractorProvider.get(), coursesViewModel, lifecycle, billingViewModel);
              }
            };
          }

          case 98:  {
            return (T) new GuidesHelper.Factory() {
              @Override
              public GuidesHelper create(Lifecycle lifecycle, Activity activity, String screenName,
                  GuidesListViewModel guidesViewModel, BillingViewModel billingViewModel) {
                // Caller arguments are passed in the same order as create declares them, after
                // analytics and GetUserInteractor.
                return new GuidesHelper(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserInteractorProvider.get(), lifecycle, activity, screenName, guidesViewModel, billingViewModel);
              }
            };
          }

          case 99:  {
            return (T) new WeightTrackerViewModel.Factory() {
              @Override
              public WeightTrackerViewModel create(LocalDate date, boolean isToday) {
                // The date and isToday come from the caller. GetUserFlowInteractor is built by a
                // helper call on each create.
                return new WeightTrackerViewModel(date, isToday, singletonCImpl.getUserFlowInteractor(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.weightTrackerEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          // Any id outside 0 to 99 fails at once, with the id as the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
