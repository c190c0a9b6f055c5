package com.zenlevan;
import android.app.Application;
import android.view.View;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;
import com.zenlevan.data.local.GuidesFileManager;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.repository.CoursesRepository;
import com.zenlevan.data.repository.DataRepository;
import com.zenlevan.data.repository.GuidesRepository;
import com.zenlevan.data.repository.MealRepository;
import com.zenlevan.di.analytics.AnalyticsModule;
import com.zenlevan.di.auth.AuthViewModelsModule;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.ui.body_status.BodyStatusViewModel;
import com.zenlevan.fasting.ui.complete.FastingCompleteMviViewModel;
import com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel;
import com.zenlevan.fasting.worker.StartFastingServiceWorker_AssistedFactory;
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.feature.reminder.ui.reminder_manager.ReminderManagerMviViewModel;
import com.zenlevan.insight.connector.InsightModuleConnectorImpl;
import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.network.InsightApi;
import com.zenlevan.insight.repository.InsightRepository;
import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.pedometer.UserReachGoalCallbackHelper;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker_AssistedFactory;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.data.db.PlanDatabase;
import com.zenlevan.plan.data.in_memory.TrainingGoalsDataProvider;
import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.network.PlanApiService;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.policies.prefs.PoliciesPrefsManager;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager;
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager;
import com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler;
import com.zenlevan.ui.payment.v33_c.UnlockC33ViewModel;
import com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel;
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel;
import com.zenlevan.ui.plan.day_plan.items.PlanSectionViewModel;
import com.zenlevan.ui.plan.day_plan.items.header.HeaderGoalViewModel;
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel;
import com.zenlevan.ui.settings.courses.CourseHelper;
import com.zenlevan.ui.settings.guides.list.GuidesHelper;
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
import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;
import com.zenlevan.weight_tracker.ui.WeightTrackerViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.current.WeightTrackerDialogViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.TargetWeightTrackerDialogViewModel;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_AssistedFactory;
import com.zenlevan.workers.LoadAudioTracksWorker_AssistedFactory;
import com.zenlevan.workers.SendCoursePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SendGuidePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SubmitPendingEventsWorker_AssistedFactory;
import com.zenlevan.workers.SyncUserFeaturesWorker_AssistedFactory;
import com.zenlevan.workout.data.db.WorkoutsDatabase;
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager;
import com.zenlevan.workout.network.WorkoutApiService;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.zenlevan.workout.ui.complete.WorkoutCompleteMviViewModel;
import com.zenlevan.workout.ui.prepare.PrepareToWorkoutMviViewModel;
import com.zenlevan.workout.ui.share.ShareWorkoutViewModel;
import com.zenlevan.workout.util.AudioFileManager;
import com.zenlevan.workout.util.StoriesFileManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_core_android.file.FileManager;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_loginflow.data.network.AuthApiService;
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_reteno.client.RetenoClient;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_testania.client.Testania;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

// Wires the Hilt singleton component and its nested scoped components.
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * View-scoped component, the innermost level here. It keeps its full parent chain so bindings
   * from the singleton, activity-retained and activity scopes stay reachable from it.
   */
  private static final class ViewCImpl extends ZenleVanApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, so code in this component can name itself the same way it names its parent
     * fields.
     */
    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // All three parents are stored. If one were dropped, bindings from that scope could no
      // longer be reached from the view component.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for the view-scoped component. The three parents are fixed when the builder is made;
   * the View must be supplied before build().
   */
  private static final class ViewCBuilder implements ZenleVanApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * The constructor is private, so only the enclosing component creates this builder. That fixes
     * the three parents to the chain that owns it.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Parents are stored before any setter can run, so build() never sees them unset.
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at the call that supplies it, so the stack trace points to the caller rather
      // than to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewC build() {
      // Fails with an IllegalStateException naming View if view(...) was never called, so a
      // missing view surfaces here and not later inside the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component is always built on the same parent chain this builder was created with.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its only parents are the singleton and activity-retained components, with no activity. A view
   * model built here can therefore outlive any single activity without holding one.
   */
  private static final class ViewModelCBuilder implements ZenleVanApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Only these two parents are stored, so view models built here cannot reach activity-scoped
      // bindings.
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle right away, before build() checks that it was set at all.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle: null is refused at once, and build() still requires a non-null
      // value.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewModelC build() {
      // Both values are required. If both are missing, the SavedStateHandle check runs first, so
      // its error is the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The builder's two values are passed in unchanged, and the parents come from the builder's
      // constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Application-wide component. The Provider fields are not final and have no initializer, so each
   * stays null until it is assigned after the object is built. Reading one before that point fails
   * with a NullPointerException.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {
    Provider<AudioFileManager> audioFileManagerProvider;

    Provider<AuthRepository> authRepositoryProvider;

    /**
     * Assisted factory for a worker. Its dependencies come from this component, and the runtime
     * arguments come from WorkManager when the worker is created.
     */
    Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider;

    Provider<CoursesRepository> coursesRepositoryProvider;

    Provider<DataRepository> dataRepositoryProvider;

    Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

    Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;

    /**
     * The numeric suffixes on factoryProvider only keep same-named fields unique. They follow name
     * sorting, not meaning: factoryProvider10 comes before factoryProvider2. Find a field by its
     * type, not by its number.
     */
    Provider<BodyStatusViewModel.Factory> factoryProvider;

    Provider<PlanWorkoutViewModel.Factory> factoryProvider10;

    Provider<CourseHelper.Factory> factoryProvider11;

    Provider<GuidesHelper.Factory> factoryProvider12;

    Provider<WeightTrackerViewModel.Factory> factoryProvider13;

    Provider<WeightTrackerDialogViewModel.Factory> factoryProvider14;

    Provider<TargetWeightTrackerDialogViewModel.Factory> factoryProvider15;

    Provider<ShareWorkoutViewModel.Factory> factoryProvider16;

    Provider<WorkoutCompleteMviViewModel.Factory> factoryProvider17;

    Provider<PrepareToWorkoutMviViewModel.Factory> factoryProvider18;

    Provider<FastingCompleteMviViewModel.Factory> factoryProvider2;

    Provider<EatingWindowViewModel.Factory> factoryProvider3;

    Provider<ReminderManagerMviViewModel.Factory> factoryProvider4;

    Provider<UnlockC33ViewModel.Factory> factoryProvider5;

    Provider<QuickAdjustWorkoutViewModel.Factory> factoryProvider6;

    Provider<PlanAdjustSettingsViewModel.Factory> factoryProvider7;

    Provider<PlanSectionViewModel.Factory> factoryProvider8;

    Provider<HeaderGoalViewModel.Factory> factoryProvider9;

    Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<GetUserIdFlowInteractor> getUserIdFlowInteractorProvider;

    Provider<GetUserInteractor> getUserInteractorProvider;

    Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;

    Provider<GuidesFileManager> guidesFileManagerProvider;

    Provider<GuidesRepository> guidesRepositoryProvider;

    /**
     * Yields a function from Application to Unit. Calling get() only hands back the function;
     * nothing happens until it is invoked with an Application.
     */
    Provider<Function1<Application, Unit>> initPedometerModuleProvider;

    Provider<InsightModuleConnectorImpl> insightModuleConnectorImplProvider;

    Provider<InsightPrefsManager> insightPrefsManagerProvider;

    Provider<InsightRepository> insightRepositoryProvider;

    Provider<IntercomManager> intercomManagerProvider;

    Provider<IntercomPrefsManager> intercomPrefsManagerProvider;

    Provider<ComposeInternalFlowManager.InternalFlowManagerFactory> internalFlowManagerFactoryProvider;

    Provider<LoadAudioTracksWorker_AssistedFactory> loadAudioTracksWorker_AssistedFactoryProvider;

    Provider<MealPlanPrefsManager> mealPlanPrefsManagerProvider;

    Provider<MealRepository> mealRepositoryProvider;

    Provider<MultimediaRepository> multimediaRepositoryProvider;

    Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider;

    Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<PlanPrefsManager> planPrefsManagerProvider;

    Provider<PlanRepository> planRepositoryProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;

    Provider<AuthApiService> provideAuthServiceProvider;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<ChangePasswordInteractor> provideChangePasswordInteractorProvider;

    Provider<DebugToastHelper> provideDebugToastHelperProvider;

    Provider<FCAnalytics> provideFCAnalyticsProvider;

    Provider<FFMpegVideoGenerator> provideFFMpegVideoManagerProvider;

    /**
     * The worker factory that WorkManager can use to build workers. The *_AssistedFactory
     * providers below let a worker receive injected dependencies together with the arguments
     * WorkManager passes at creation.
     */
    Provider<HiltWorkerFactory> provideFactoryProvider;

    Provider<FastingDatabase> provideFastingDatabaseProvider;

    Provider<FastingPreferences> provideFastingPreferencesProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<FeatureFlagsPrefsManager> provideFeatureFlagsPrefsManagerProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<InsightApi> provideInsightApiProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    Provider<OldPreferencesMigrationHelper> provideOldPreferencesMigrationHelperProvider;

    Provider<PedometerDatabase> providePedometerDatabaseProvider;

    Provider<PedometerPrefsManager> providePedometerPrefsProvider;

    Provider<PedometerRepository> providePedometerRepositoryProvider;

    Provider<PermissionsManager> providePermissionsManagerProvider;

    Provider<PersistenceDatabase> providePersistenceDatabaseProvider;

    Provider<PlanApiService> providePlanApiProvider;

    Provider<PlanDatabase> providePlanDatabaseProvider;

    Provider<PoliciesPrefsManager> providePoliciesPrefsManagerProvider;

    Provider<RemoteConfigSource> provideRemoteConfigSourceProvider;

    Provider<ResetPasswordInteractor> provideResetPasswordInteractorProvider;

    Provider<RetenoClient> provideRetenoClientProvider;

    Provider<ReviewManager> provideReviewManagerProvider;

    Provider<SignInInteractor> provideSignInInteractorProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    Provider<Testania> provideTestaniaProvider;

    Provider<UserApiService> provideUserApiProvider;

    Provider<UserDatabase> provideUserDatabaseProvider;

    Provider<UserReachGoalCallbackHelper> provideUserUserReachGoalAnalyticHelperProvider;

    Provider<AuthViewModelsModule.ViewModelMap> provideViewModelsProvider;

    Provider<WaterTrackerDatabase> provideWaterTrackerDatabaseProvider;

    Provider<WaterTrackerPrefsManager> provideWaterTrackerPrefsManagerProvider;

    Provider<WeightTrackerPrefsManager> provideWeightTrackerPrefsManagerProvider;

    /**
     * The WorkManager instance that workers built through the factories above are scheduled on.
     */
    Provider<WorkManager> provideWorkManagerProvider;

    Provider<WorkoutApiService> provideWorkoutApiProvider;

    Provider<WorkoutPlayerFileManager> provideWorkoutPlayerFileManagerProvider;

    Provider<WorkoutPlayerDatabase> provideWorkoutPlayerPersistenceDatabaseProvider;

    Provider<WorkoutPlayerRepository> provideWorkoutPlayerRepositoryProvider;

    Provider<WorkoutSettingPrefsManager> provideWorkoutSettingPrefsManagerProvider;

    Provider<WorkoutsDatabase> provideWorkoutsDatabaseProvider;

    Provider<RateUsHelperImpl> rateUsHelperImplProvider;

    Provider<RemoteConfig> remoteConfigProvider;

    Provider<SendCoursePurchasedWorker_AssistedFactory> sendCoursePurchasedWorker_AssistedFactoryProvider;

    Provider<SendGuidePurchasedWorker_AssistedFactory> sendGuidePurchasedWorker_AssistedFactoryProvider;

    Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

    Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;

    Provider<ShortcutActionHandler> shortcutActionHandlerProvider;

    Provider<StartFastingServiceWorker_AssistedFactory> startFastingServiceWorker_AssistedFactoryProvider;

    Provider<StartPedometerServiceWorker_AssistedFactory> startPedometerServiceWorker_AssistedFactoryProvider;

    Provider<StoriesFileManager> storiesFileManagerProvider;

    Provider<SubmitPendingEventsWorker_AssistedFactory> submitPendingEventsWorker_AssistedFactoryProvider;

    Provider<SyncUserFeaturesWorker_AssistedFactory> syncUserFeaturesWorker_AssistedFactoryProvider;

    Provider<TrainingGoalsDataProvider> trainingGoalsDataProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    Provider<WeightTrackerModuleConnectorImpl> weightTrackerModuleConnectorImplProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    /**
     * Alias of this, matching the self field the nested components keep for themselves.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These modules are held as instances, so their provide methods run on these objects and any
     * state they carry lives as long as the singleton component.
     */
    private final WorkoutPlayerModule workoutPlayerModule;

    private final ApplicationContextModule applicationContextModule;

    private final DataSourceModule dataSourceModule;

    private final AnalyticsModule analyticsModule;

    /**
     * Two modules share the simple name DataSourceModule, one in com.zenlevan.di.data_source and
     * this one in com.zenlevan.plan.di, so this one is written fully qualified and its field
     * carries a trailing 2. Renaming or re-importing either must keep the two apart.
     */
    private final com.zenlevan.plan.di.DataSourceModule dataSourceModule2;

    private final MapperProvideModule mapperProvideModule;
  }
}
