package com.zenlevan;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.data.repository.CoursesRepository;
import com.zenlevan.data.repository.GuidesRepository;
import com.zenlevan.di.billing.BillingModule;
import com.zenlevan.di.billing.BillingModule_ProvidePaymentHelperFactory;
import com.zenlevan.di.billing.BillingModule_ProvideValidateBillingProductsInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsEventInterceptor;
import com.zenlevan.domain.interactors.clear_data.ClearGuidesCacheInteractor;
import com.zenlevan.domain.interactors.clear_data.ClearMealPlanDataInteractor;
import com.zenlevan.domain.interactors.courses.SendCoursePurchasedInteractor;
import com.zenlevan.domain.interactors.guides.SendPurchasedGuidesInteractor;
import com.zenlevan.domain.interactors.pedometer.GetUserPedometerFlowInteractor;
import com.zenlevan.domain.mapper.UserPedometerDataMapper;
import com.zenlevan.domain.modules_environment.PedometerModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.domain.testania.TestaniaValidator;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanMapperFactory;
import com.zenlevan.fasting.worker.StartFastingServiceWorker_AssistedFactory;
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnectorImpl;
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor;
import com.zenlevan.onboarding.connector.OnBoardingModuleConnectorImpl;
import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.onboarding.interactors.ClearTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractorFlow;
import com.zenlevan.onboarding.interactors.GetUnlock31TimerInitialValueInteractor;
import com.zenlevan.onboarding.interactors.SetTempUserInteractor;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker_AssistedFactory;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.domain.PlanSetupRequestMapper;
import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateFastingDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateNotificationSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserTargetWeightStepGoalInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.SetupPersonalPlanInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserRequiredTasksKeysInteractor;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.interactors.NeedClearSessionTypeInteractor;
import com.zenlevan.user.interactors.clear.ClearDataSaverPrefsInteractor;
import com.zenlevan.user.interactors.clear.ClearUserDataInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenBlockingInteractor;
import com.zenlevan.user.interactors.user_features.SetDefaultUserFeatureInteractor;
import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.util.shortcuts.ShortcutHelperImpl;
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnectorImpl;
import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;
import com.zenlevan.water_tracker.domain.interactors.ClearWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionForSomeDayInteractor;
import com.zenlevan.water_tracker.domain.interactors.GenerateWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.SyncWaterGoalInteractor;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_AssistedFactory;
import com.zenlevan.workers.LoadAudioTracksWorker_AssistedFactory;
import com.zenlevan.workers.SendCoursePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SendGuidePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SubmitPendingEventsWorker_AssistedFactory;
import com.zenlevan.workers.SyncUserFeaturesWorker_AssistedFactory;
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager;
import com.zenlevan.workout.domain.interactors.ClearWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.ClearWorkoutPlayerMultimediaCacheInteractor;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_billing.ui.PaymentHelper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor;

/**
 * Application-wide Hilt component. Methods without a Provider field build a new object on every
 * call, so two callers never share an interactor or connector obtained this way.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * Every Provider field must be assigned before any method below runs. Each method dereferences
   * one or more of these fields, and a null field fails only at the first call that reaches it.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {

    /**
     * The module instance is kept because the context factory reads from it rather than from a
     * static method.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Module instances are passed into their provide methods, so these fields must be non-null
     * before a fasting mapper or billing object is requested.
     */
    private final MapperProvideModule mapperProvideModule;

    private final BillingModule billingModule;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider;

    Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

    Provider<CoursesRepository> coursesRepositoryProvider;

    Provider<GuidesRepository> guidesRepositoryProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<PlanRepository> planRepositoryProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    Provider<WorkoutSettingPrefsManager> provideWorkoutSettingPrefsManagerProvider;

    Provider<MealPlanPrefsManager> mealPlanPrefsManagerProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    Provider<MultimediaRepository> multimediaRepositoryProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<SyncUserFeaturesWorker_AssistedFactory> syncUserFeaturesWorker_AssistedFactoryProvider;

    Provider<FCAnalytics> provideFCAnalyticsProvider;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<SendCoursePurchasedWorker_AssistedFactory> sendCoursePurchasedWorker_AssistedFactoryProvider;

    Provider<SendGuidePurchasedWorker_AssistedFactory> sendGuidePurchasedWorker_AssistedFactoryProvider;

    Provider<LoadAudioTracksWorker_AssistedFactory> loadAudioTracksWorker_AssistedFactoryProvider;

    Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider;

    Provider<SubmitPendingEventsWorker_AssistedFactory> submitPendingEventsWorker_AssistedFactoryProvider;

    Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

    Provider<StartFastingServiceWorker_AssistedFactory> startFastingServiceWorker_AssistedFactoryProvider;

    Provider<StartPedometerServiceWorker_AssistedFactory> startPedometerServiceWorker_AssistedFactoryProvider;

    GetUserRequiredTasksKeysInteractor getUserRequiredTasksKeysInteractor() {
      // The training-goal interactor is built fresh for each call, so nothing from an earlier call
      // carries over.
      return new GetUserRequiredTasksKeysInteractor(getUserTrainingGoalInteractor());
    }

    GetTrainingGoalsInteractor getTrainingGoalsInteractor() {
      return new GetTrainingGoalsInteractor(planRepositoryProvider.get(), planModuleEnvironmentImpl());
    }

    SetupPersonalPlanInteractor setupPersonalPlanInteractor() {
      // A new PlanSetupRequestMapper is built per call, so mapper state is never shared between
      // setups.
      return new SetupPersonalPlanInteractor(planRepositoryProvider.get(), new PlanSetupRequestMapper(), resetPlanProgressInteractor());
    }

    SendUserPlanSettingsAnalyticInteractor sendUserPlanSettingsAnalyticInteractor() {
      // The three update interactors below each get their own instance of this analytics
      // interactor. They share only what provideFCAnalyticsProvider returns.
      return new SendUserPlanSettingsAnalyticInteractor(getUserPlanSettingAnalyticDataInteractor(), provideFCAnalyticsProvider.get());
    }

    UpdateUserTargetWeightStepGoalInteractor updateUserTargetWeightStepGoalInteractor() {
      return new UpdateUserTargetWeightStepGoalInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor());
    }

    UpdateNotificationSettingsInteractor updateNotificationSettingsInteractor() {
      return new UpdateNotificationSettingsInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor());
    }

    UpdateFastingDataInteractor updateFastingDataInteractor() {
      // Unlike the other two update interactors, this one also receives the plan-settings reader
      // alongside the repository and analytics sender.
      return new UpdateFastingDataInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor(), getUserPlanSettingsInteractor());
    }

    ValidateBillingProductsInteractor validateBillingProductsInteractor() {
      // Both billing objects come from the billing module using the same BillingManager and
      // SubscriptionManagerClient providers. paymentHelper() below follows the same pattern.
      return BillingModule_ProvideValidateBillingProductsInteractorFactory.provideValidateBillingProductsInteractor(billingModule, provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    TestaniaValidator testaniaValidator() {
      // Product validation is wired in here, so building a TestaniaValidator also resolves the
      // billing manager and subscription client.
      return new TestaniaValidator(validateBillingProductsInteractor(), zenleVanDebugPrefsManagerProvider.get());
    }

    ClearFeedbackDataInteractor clearFeedbackDataInteractor() {
      return new ClearFeedbackDataInteractor(feedbackPrefsManagerProvider.get());
    }

    FeedbackModuleConnectorImpl feedbackModuleConnectorImpl() {
      return new FeedbackModuleConnectorImpl(clearFeedbackDataInteractor(), rateUsInfoInteractor());
    }

    SyncWaterGoalInteractor syncWaterGoalInteractor() {
      return new SyncWaterGoalInteractor(waterTrackerRepositoryProvider.get());
    }

    SetWaterGoalInteractor setWaterGoalInteractor() {
      return new SetWaterGoalInteractor(waterTrackerRepositoryProvider.get());
    }

    GenerateWaterTrackerDataInteractor generateWaterTrackerDataInteractor() {
      return new GenerateWaterTrackerDataInteractor(waterTrackerRepositoryProvider.get());
    }

    ConsumeWaterPortionForSomeDayInteractor consumeWaterPortionForSomeDayInteractor() {
      return new ConsumeWaterPortionForSomeDayInteractor(waterTrackerRepositoryProvider.get());
    }

    ClearWaterTrackerDataInteractor clearWaterTrackerDataInteractor() {
      return new ClearWaterTrackerDataInteractor(waterTrackerRepositoryProvider.get());
    }

    WaterTrackerModuleConnectorImpl waterTrackerModuleConnectorImpl() {
      // Each of the five water-tracker interactors is built separately, but all read
      // waterTrackerRepositoryProvider, so they act on whatever repository that provider returns.
      return new WaterTrackerModuleConnectorImpl(syncWaterGoalInteractor(), setWaterGoalInteractor(), generateWaterTrackerDataInteractor(), consumeWaterPortionForSomeDayInteractor(), clearWaterTrackerDataInteractor());
    }

    GetUnlock31TimerInitialValueInteractor getUnlock31TimerInitialValueInteractor() {
      return new GetUnlock31TimerInitialValueInteractor(onboardingPrefsManagerProvider.get());
    }

    GetTempUserInteractor getTempUserInteractor() {
      return new GetTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    SetTempUserInteractor setTempUserInteractor() {
      return new SetTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    GetTempUserInteractorFlow getTempUserInteractorFlow() {
      return new GetTempUserInteractorFlow(onboardingPrefsManagerProvider.get());
    }

    ClearTempUserInteractor clearTempUserInteractor() {
      return new ClearTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    OnBoardingModuleConnectorImpl onBoardingModuleConnectorImpl() {
      // The connector receives the prefs manager directly as well as five interactors built on
      // that same provider.
      return new OnBoardingModuleConnectorImpl(onboardingPrefsManagerProvider.get(), getUnlock31TimerInitialValueInteractor(), getTempUserInteractor(), setTempUserInteractor(), getTempUserInteractorFlow(), clearTempUserInteractor());
    }

    ClearWorkoutPlayerMultimediaCacheInteractor clearWorkoutPlayerMultimediaCacheInteractor() {
      return new ClearWorkoutPlayerMultimediaCacheInteractor(multimediaRepositoryProvider.get(), clearMediaCacheInteractor());
    }

    ClearWorkoutDataInteractor clearWorkoutDataInteractor() {
      // Constructing this also builds the multimedia-cache clearer and its media-cache interactor,
      // so clearing workout data reaches the player cache too.
      return new ClearWorkoutDataInteractor(clearWorkoutPlayerMultimediaCacheInteractor(), workoutsRepositoryProvider.get(), provideWorkoutSettingPrefsManagerProvider.get(), workoutModuleEnvironmentImpl());
    }

    DeleteMealPlannerDataInteractor deleteMealPlannerDataInteractor() {
      // The delete interactor is obtained through the meal planner factory, not constructed
      // directly, so it depends on provideMealPlannerFactoryProvider being ready.
      return MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory.provideDeleteMealPlannerDataInteractor(provideMealPlannerFactoryProvider.get());
    }

    ClearMealPlanDataInteractor clearMealPlanDataInteractor() {
      return new ClearMealPlanDataInteractor(mealPlanPrefsManagerProvider.get(), deleteMealPlannerDataInteractor());
    }

    ClearGuidesCacheInteractor clearGuidesCacheInteractor() {
      return new ClearGuidesCacheInteractor(guidesRepositoryProvider.get());
    }

    ClearUserDataInteractor clearUserDataInteractor() {
      // Clearing user data also takes the subscription client, so the user and subscription stores
      // are wired together.
      return new ClearUserDataInteractor(userDataRepositoryProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    ClearDataSaverPrefsInteractor clearDataSaverPrefsInteractor() {
      return new ClearDataSaverPrefsInteractor(dataSaverPrefsManagerProvider.get());
    }

    ShortcutHelperImpl shortcutHelperImpl() {
      // Receives the application Context from ApplicationContextModule, never an Activity context.
      return new ShortcutHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    NeedClearSessionTypeInteractor needClearSessionTypeInteractor() {
      return new NeedClearSessionTypeInteractor(userPrefsManagerProvider.get(), userModuleEnvironmentImplProvider.get());
    }

    SessionTypeAnalyticsEventInterceptor sessionTypeAnalyticsEventInterceptor() {
      // The interceptor is handed the Provider itself, not an instance. The controller is resolved
      // only when the interceptor calls get(), not when the interceptor is created.
      return new SessionTypeAnalyticsEventInterceptor(sessionTypeAnalyticsControllerProvider);
    }

    AnalyticInterceptor analyticInterceptor() {
      return new AnalyticInterceptor(provideFCAnalyticsProvider.get());
    }

    ApiHeaderInterceptor apiHeaderInterceptor() {
      // Same deferred lookup as above. The repository is fetched from the provider at use time, so
      // building the header interceptor does not build the repository.
      return new ApiHeaderInterceptor(userDataRepositoryProvider);
    }

    SendCoursePurchasedInteractor sendCoursePurchasedInteractor() {
      return new SendCoursePurchasedInteractor(coursesRepositoryProvider.get());
    }

    SendPurchasedGuidesInteractor sendPurchasedGuidesInteractor() {
      return new SendPurchasedGuidesInteractor(guidesRepositoryProvider.get());
    }

    SetDefaultUserFeatureInteractor setDefaultUserFeatureInteractor() {
      return new SetDefaultUserFeatureInteractor(provideSubscriptionManagerClientProvider.get());
    }

    SyncUserFeaturesInteractor syncUserFeaturesInteractor() {
      // Each call builds its own default-feature interactor, while the subscription client and
      // user environment come from their providers.
      return new SyncUserFeaturesInteractor(provideSubscriptionManagerClientProvider.get(), setDefaultUserFeatureInteractor(), userModuleEnvironmentImplProvider.get());
    }

    /**
     * The raw (Provider) casts drop the element type so each field fits the map's value type. This
     * is unchecked: every field must hold the assisted factory for the worker named by its key.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOfBuilder(
        ) {
      // Keys are fully qualified worker class names, the name HiltWorkerFactory looks up. If a
      // worker class is renamed or moved without updating its key, the lookup misses and that
      // worker cannot be built. There are 8 entries to match the size hint, ordered by simple
      // class name. A duplicate key makes build() throw.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(8).put("com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker", (Provider) clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider).put("com.zenlevan.workers.LoadAudioTracksWorker", (Provider) loadAudioTracksWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SendCoursePurchasedWorker", (Provider) sendCoursePurchasedWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SendGuidePurchasedWorker", (Provider) sendGuidePurchasedWorker_AssistedFactoryProvider).put("com.zenlevan.fasting.worker.StartFastingServiceWorker", (Provider) startFastingServiceWorker_AssistedFactoryProvider).put("com.zenlevan.pedometer.worker.StartPedometerServiceWorker", (Provider) startPedometerServiceWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SubmitPendingEventsWorker", (Provider) submitPendingEventsWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SyncUserFeaturesWorker", (Provider) syncUserFeaturesWorker_AssistedFactoryProvider).build();
    }

    /**
     * Returns a fresh immutable map on each call.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return mapOfStringAndProviderOfWorkerAssistedFactoryOfBuilder();
    }

    GetAuthTokenBlockingInteractor getAuthTokenBlockingInteractor() {
      // This reads the token through the user prefs provider. Whether the call blocks is decided
      // inside the interactor, not here.
      return new GetAuthTokenBlockingInteractor(userPrefsManagerProvider.get());
    }

    GetUserPedometerFlowInteractor getUserPedometerFlowInteractor() {
      // A new UserPedometerDataMapper is built per call, alongside the user data repository.
      return new GetUserPedometerFlowInteractor(userDataRepositoryProvider.get(), new UserPedometerDataMapper());
    }

    PedometerModuleEnvironmentImpl pedometerModuleEnvironmentImpl() {
      // The pedometer environment depends on the plan connector, so a plan connector must be
      // available before pedometer setup.
      return new PedometerModuleEnvironmentImpl(planModuleConnectorImplProvider.get());
    }

    PaymentHelper paymentHelper() {
      return BillingModule_ProvidePaymentHelperFactory.providePaymentHelper(billingModule, provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor() {
      // The module method name says "Live" while the return type is a Flow interactor. The
      // repository comes from its provider, while the mapper is created per call from
      // mapperProvideModule.
      return InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory.provideGetAllFastingPlansLiveInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanMapperFactory.provideFastingPlanMapper(mapperProvideModule));
    }

  }
}
