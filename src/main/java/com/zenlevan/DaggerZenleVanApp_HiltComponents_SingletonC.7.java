package com.zenlevan;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideDailyStepsMapperFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory;
import com.zenlevan.domain.interactors.AppUserController;
import com.zenlevan.domain.modules_environment.PlanModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.WorkoutModuleEnvironmentImpl;
import com.zenlevan.fasting.di.InteractorModule_ProvideBuildFastingStateInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetSelectedFastingStateInteractorFactory;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanMapperFactory;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.insight.connector.InsightModuleConnectorImpl;
import com.zenlevan.pedometer.connector.PedometerModuleConnectorImpl;
import com.zenlevan.pedometer.interactors.GetLastWeekPedometerDataInteractor;
import com.zenlevan.pedometer.interactors.GetTodayStepsInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerBlockedInteractor;
import com.zenlevan.pedometer.interactors.SetDateUserReachStepGoalInteractor;
import com.zenlevan.pedometer.interactors.SetUserUsesPedometerInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayFlowInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayInteractor;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.domain.interactors.daily_goals.CompleteTodayTaskInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetFastingDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetPedometerDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetWeightTrackerDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetWorkoutDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.SetUserDailyTaskInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.SetupDailyTasksInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.TrackUserCompleteGoalsInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.TryIncrementPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingAnalyticDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.SetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.NeedToSetupPlanInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserTrainingGoalInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.interactors.GetIsPlanSetupInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.HandleNewUserInteractor;
import com.zenlevan.user.interactors.UpdateUserSignUpVersionInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.IsFastingFeatureEnabledInteractor;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnectorImpl;
import com.zenlevan.workout.data.in_memory.WorkoutCompletedDataProvider;
import com.zenlevan.workout.domain.interactors.plan.FilterPublishedWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetCompletedWorkoutsAmountByDateInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetRequiredWorkoutSchedulesByDateInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetRequiredWorkoutsAmountByDateFlowInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.IsWorkoutTypePurchasedInteractor;
import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper;
import com.zenlevan.workout.network.WorkoutApiService;
import com.zenlevan.workout.repository.WorkoutsRepository;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor;

/**
 * Wires the app's singleton-level object graph. Only the Provider fields can share an instance
 * between callers; every factory method below builds a new object on each call.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * The Provider fields are non-final so they can be assigned after this object exists. They must
   * all be set before any factory method runs, since each method calls get() on them directly and
   * a null field throws NullPointerException.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {

    private final ApplicationContextModule applicationContextModule;

    /**
     * Kept as an instance because the fasting plan mapper is obtained through this module object.
     * The pedometer mapper factories take no module and are called statically.
     */
    private final MapperProvideModule mapperProvideModule;

    Provider<WorkoutApiService> provideWorkoutApiProvider;

    Provider<PedometerPrefsManager> providePedometerPrefsProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<FCAnalytics> provideFCAnalyticsProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    Provider<PedometerRepository> providePedometerRepositoryProvider;

    Provider<FastingPreferences> provideFastingPreferencesProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<RateUsHelperImpl> rateUsHelperImplProvider;

    Provider<PlanRepository> planRepositoryProvider;

    Provider<GetUserInteractor> getUserInteractorProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<InsightModuleConnectorImpl> insightModuleConnectorImplProvider;

    Provider<WeightTrackerModuleConnectorImpl> weightTrackerModuleConnectorImplProvider;

    Provider<PlanPrefsManager> planPrefsManagerProvider;

    Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;

    Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    /**
     * These five pedometer interactors read the same providePedometerPrefsProvider. Whether they
     * see one prefs instance depends on how that provider is bound, not on this method.
     */
    SetUserUsesPedometerInteractor setUserUsesPedometerInteractor() {
      return new SetUserUsesPedometerInteractor(providePedometerPrefsProvider.get());
    }

    IsUserUsesPedometerBlockedInteractor isUserUsesPedometerBlockedInteractor() {
      return new IsUserUsesPedometerBlockedInteractor(providePedometerPrefsProvider.get());
    }

    UserReachStepGoalTodayInteractor userReachStepGoalTodayInteractor() {
      return new UserReachStepGoalTodayInteractor(providePedometerPrefsProvider.get());
    }

    UserReachStepGoalTodayFlowInteractor userReachStepGoalTodayFlowInteractor() {
      return new UserReachStepGoalTodayFlowInteractor(providePedometerPrefsProvider.get());
    }

    SetDateUserReachStepGoalInteractor setDateUserReachStepGoalInteractor() {
      return new SetDateUserReachStepGoalInteractor(providePedometerPrefsProvider.get());
    }

    /**
     * Goes through the PedometerFactory provision methods instead of a constructor, so whatever
     * those methods do when building the interactor applies here as well.
     */
    ClearAllStepTrackerHistoryInteractor clearAllStepTrackerHistoryInteractor() {
      return PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory.provideClearAllStepTrackerHistoryInteractor(providePedometerRepositoryProvider.get());
    }

    /**
     * Each call gets its own mapper from provideDailyStepsMapper(). The history interactor and the
     * daily-steps flow interactor therefore never share a mapper object.
     */
    GetStepTrackerHistoryFromPeriodInteractor getStepTrackerHistoryFromPeriodInteractor() {
      return PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory.provideGetStepTrackerHistoryFromPeriodInteractor(providePedometerRepositoryProvider.get(), PedometerFactory_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetLastWeekPedometerDataInteractor getLastWeekPedometerDataInteractor() {
      return new GetLastWeekPedometerDataInteractor(getStepTrackerHistoryFromPeriodInteractor());
    }

    GetDailyStepsFlowInteractor getDailyStepsFlowInteractor() {
      return PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory.provideGetDailyStepsFlowInteractor(providePedometerRepositoryProvider.get(), PedometerFactory_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetTodayStepsInteractor getTodayStepsInteractor() {
      return new GetTodayStepsInteractor(getDailyStepsFlowInteractor());
    }

    /**
     * Arguments are positional and must follow the connector's constructor order. The prefs
     * manager is passed again at the end, besides reaching the connector indirectly through five
     * of the interactors.
     */
    PedometerModuleConnectorImpl pedometerModuleConnectorImpl() {
      return new PedometerModuleConnectorImpl(batteryOptimizationDialogWasShownInteractor(), setBatteryOptimizationDialogWasShownInteractor(), isUserUsesPedometerFlowInteractor(), isUserUsesPedometerInteractor(), setUserUsesPedometerInteractor(), isUserUsesPedometerBlockedInteractor(), userReachStepGoalTodayInteractor(), userReachStepGoalTodayFlowInteractor(), setDateUserReachStepGoalInteractor(), clearAllStepTrackerHistoryInteractor(), getLastWeekPedometerDataInteractor(), getTodayStepsInteractor(), providePedometerPrefsProvider.get());
    }

    WorkoutCompletedDataProvider workoutCompletedDataProvider() {
      return new WorkoutCompletedDataProvider(provideWorkoutApiProvider.get());
    }

    GetRequiredWorkoutsAmountByDateFlowInteractor getRequiredWorkoutsAmountByDateFlowInteractor(
        ) {
      return new GetRequiredWorkoutsAmountByDateFlowInteractor(workoutsRepositoryProvider.get());
    }

    UpdateUserSignUpVersionInteractor updateUserSignUpVersionInteractor() {
      return new UpdateUserSignUpVersionInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPrefsManagerProvider.get());
    }

    HandleNewUserInteractor handleNewUserInteractor() {
      // userModuleEnvironmentImplProvider is handed over as a provider, not via get(). The
      // environment is then only created when the interactor asks for it. Switching to get() would
      // build it eagerly every time this interactor is made.
      return new HandleNewUserInteractor(provideFCAnalyticsProvider.get(), userPrefsManagerProvider.get(), updateUserSignUpVersionInteractor(), userDataRepositoryProvider.get(), dataSaverPrefsManagerProvider.get(), (javax.inject.Provider) userModuleEnvironmentImplProvider);
    }

    AppUserController appUserController() {
      return new AppUserController(userPrefsManagerProvider.get(), userDataRepositoryProvider.get(), handleNewUserInteractor());
    }

    GetUserFeaturesInteractor getUserFeaturesInteractor() {
      // The user environment is deferred here too. Every call also builds a new
      // GetUserFeaturesInteractor, so isWorkoutTypePurchasedInteractor and
      // isFastingFeatureEnabledInteractor each hold a separate one.
      return new GetUserFeaturesInteractor(provideSubscriptionManagerClientProvider.get(), (javax.inject.Provider) userModuleEnvironmentImplProvider);
    }

    IsWorkoutTypePurchasedInteractor isWorkoutTypePurchasedInteractor() {
      return new IsWorkoutTypePurchasedInteractor(getUserFeaturesInteractor());
    }

    GetUserWorkoutSchedulesInteractor getUserWorkoutSchedulesInteractor() {
      return new GetUserWorkoutSchedulesInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper(), isWorkoutTypePurchasedInteractor());
    }

    GetRequiredWorkoutSchedulesByDateInteractor getRequiredWorkoutSchedulesByDateInteractor(
        ) {
      return new GetRequiredWorkoutSchedulesByDateInteractor(getUserWorkoutSchedulesInteractor());
    }

    GetCompletedWorkoutsByDateInteractor getCompletedWorkoutsByDateInteractor() {
      return new GetCompletedWorkoutsByDateInteractor(workoutsRepositoryProvider.get());
    }

    GetCompletedWorkoutsAmountByDateInteractor getCompletedWorkoutsAmountByDateInteractor(
        ) {
      // getUserWorkoutSchedulesInteractor() runs twice here: once directly and once inside
      // getRequiredWorkoutSchedulesByDateInteractor(). That gives two schedule interactors, two
      // WorkoutScheduleMappers and two feature interactors.
      return new GetCompletedWorkoutsAmountByDateInteractor(getUserWorkoutSchedulesInteractor(), getRequiredWorkoutSchedulesByDateInteractor(), getCompletedWorkoutsByDateInteractor());
    }

    IsFastingFeatureEnabledInteractor isFastingFeatureEnabledInteractor() {
      return new IsFastingFeatureEnabledInteractor(getUserFeaturesInteractor());
    }

    GetIsPlanSetupInteractor getIsPlanSetupInteractor() {
      return new GetIsPlanSetupInteractor(userPrefsManagerProvider.get(), getUserFlowInteractor());
    }

    WorkoutModuleEnvironmentImpl workoutModuleEnvironmentImpl() {
      // The plan and insight connectors are passed as providers, so building this environment
      // never creates them. This matters because planModuleEnvironmentImpl() reaches this method
      // through syncWorkoutScheduleInteractor().
      return new WorkoutModuleEnvironmentImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getUserInteractorProvider.get(), zenleVanDebugPrefsManagerProvider.get(), (javax.inject.Provider) planModuleConnectorImplProvider, (javax.inject.Provider) insightModuleConnectorImplProvider, rateUsHelperImplProvider.get());
    }

    SyncWorkoutScheduleInteractor syncWorkoutScheduleInteractor() {
      // Builds a new WorkoutModuleEnvironmentImpl and a new WorkoutScheduleMapper on each call.
      return new SyncWorkoutScheduleInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper(), workoutModuleEnvironmentImpl());
    }

    FilterPublishedWorkoutTypeInteractor filterPublishedWorkoutTypeInteractor() {
      return new FilterPublishedWorkoutTypeInteractor(workoutsRepositoryProvider.get());
    }

    GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor() {
      return InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory.provideGetSelectedFastingPlanInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanMapperFactory.provideFastingPlanMapper(mapperProvideModule));
    }

    GetSelectedFastingStateInteractor getSelectedFastingStateInteractor() {
      // Calls getSelectedFastingPlanInteractor() on its own. The state interactor and the plan
      // interactor passed beside it in planModuleEnvironmentImpl() are therefore two distinct
      // instances.
      return InteractorModule_ProvideGetSelectedFastingStateInteractorFactory.provideGetSelectedFastingStateInteractor(getSelectedFastingPlanInteractor(), InteractorModule_ProvideBuildFastingStateInteractorFactory.provideBuildFastingStateInteractor(), provideFastingPreferencesProvider.get());
    }

    PlanModuleEnvironmentImpl planModuleEnvironmentImpl() {
      // Each call builds a whole environment: pedometer connector, workout interactors, a fresh
      // WorkoutModuleEnvironmentImpl and two fasting plan interactors. Only the weight tracker
      // connector is deferred through its provider.
      return new PlanModuleEnvironmentImpl(fastingModuleConnectorImpl(), (javax.inject.Provider) weightTrackerModuleConnectorImplProvider, pedometerModuleConnectorImpl(), getRequiredWorkoutsAmountByDateFlowInteractor(), getCompletedWorkoutsAmountByDateInteractor(), isFastingFeatureEnabledInteractor(), getIsPlanSetupInteractor(), syncWorkoutScheduleInteractor(), getUserInteractorProvider.get(), filterPublishedWorkoutTypeInteractor(), getSelectedFastingStateInteractor(), getSelectedFastingPlanInteractor());
    }

    GetUserTrainingGoalInteractor getUserTrainingGoalInteractor() {
      // Takes its own PlanModuleEnvironmentImpl instead of sharing one with the caller.
      return new GetUserTrainingGoalInteractor(planRepositoryProvider.get(), planModuleEnvironmentImpl());
    }

    IsRequiredForUserGoalInteractor isRequiredForUserGoalInteractor() {
      return new IsRequiredForUserGoalInteractor(getUserTrainingGoalInteractor());
    }

    GetFastingDailyTaskFlowInteractor getFastingDailyTaskFlowInteractor() {
      // This interactor ends up with two PlanModuleEnvironmentImpl instances. One is passed
      // directly, the other is built inside isRequiredForUserGoalInteractor() via
      // getUserTrainingGoalInteractor(). The pedometer, workout and weight tracker variants below
      // do the same.
      return new GetFastingDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetPedometerDailyTaskFlowInteractor getPedometerDailyTaskFlowInteractor() {
      return new GetPedometerDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetWorkoutDailyTaskFlowInteractor getWorkoutDailyTaskFlowInteractor() {
      return new GetWorkoutDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetWeightTrackerDailyTaskFlowInteractor getWeightTrackerDailyTaskFlowInteractor() {
      return new GetWeightTrackerDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    SetUserDailyTaskInteractor setUserDailyTaskInteractor() {
      return new SetUserDailyTaskInteractor(planRepositoryProvider.get());
    }

    TrackUserCompleteGoalsInteractor trackUserCompleteGoalsInteractor() {
      return new TrackUserCompleteGoalsInteractor(getUserPlanProgressInteractorProvider.get(), provideFCAnalyticsProvider.get(), planRepositoryProvider.get());
    }

    TryIncrementPlanProgressInteractor tryIncrementPlanProgressInteractor() {
      return new TryIncrementPlanProgressInteractor(planRepositoryProvider.get(), planPrefsManagerProvider.get(), setPlanProgressInteractorProvider.get(), trackUserCompleteGoalsInteractor());
    }

    CompleteTodayTaskInteractor completeTodayTaskInteractor() {
      // Builds four daily task flow interactors with two plan environments each, so one call
      // creates 8 PlanModuleEnvironmentImpl instances. State kept inside an environment is not
      // shared among them.
      return new CompleteTodayTaskInteractor(getFastingDailyTaskFlowInteractor(), getPedometerDailyTaskFlowInteractor(), getWorkoutDailyTaskFlowInteractor(), getWeightTrackerDailyTaskFlowInteractor(), setUserDailyTaskInteractor(), tryIncrementPlanProgressInteractor(), planRepositoryProvider.get());
    }

    SetupDailyTasksInteractor setupDailyTasksInteractor() {
      // Takes the flow interactors in a different order than completeTodayTaskInteractor(): weight
      // tracker comes before workout. Each position must match this constructor's own parameter
      // list.
      return new SetupDailyTasksInteractor(getFastingDailyTaskFlowInteractor(), getPedometerDailyTaskFlowInteractor(), getWeightTrackerDailyTaskFlowInteractor(), getWorkoutDailyTaskFlowInteractor(), setUserDailyTaskInteractor());
    }

    SetUserPlanSettingsInteractor setUserPlanSettingsInteractor() {
      return new SetUserPlanSettingsInteractor(planRepositoryProvider.get());
    }

    GetUserPlanSettingAnalyticDataInteractor getUserPlanSettingAnalyticDataInteractor() {
      return new GetUserPlanSettingAnalyticDataInteractor(planRepositoryProvider.get());
    }

    NeedToSetupPlanInteractor needToSetupPlanInteractor() {
      return new NeedToSetupPlanInteractor(getUserPlanSettingsInteractor());
    }
  }
}
