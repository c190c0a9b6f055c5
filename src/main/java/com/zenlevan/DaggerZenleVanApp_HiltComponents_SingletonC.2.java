package com.zenlevan;

import com.zenlevan.data.network.mapper.SendRecipeReportMapper;
import com.zenlevan.domain.in_app_update.CheckAppUpdateInteractor;
import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor;
import com.zenlevan.domain.interactors.NeedToShowWelcomeFlowInteractor;
import com.zenlevan.domain.interactors.ScheduleSyncUserFeaturesInteractor;
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor;
import com.zenlevan.domain.interactors.cache.ClearWorkoutMultimediaCacheWorkerInteractor;
import com.zenlevan.domain.interactors.guides.DownloadFileInteractor;
import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor;
import com.zenlevan.domain.interactors.guides.GetGuidesInteractor;
import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor;
import com.zenlevan.domain.interactors.guides.IsFileCachedInteractor;
import com.zenlevan.domain.interactors.internal_flows.PreloadInternalFlowInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor;
import com.zenlevan.domain.interactors.meal_plan.SaveMealSettingsInteractor;
import com.zenlevan.domain.interactors.meal_plan.SendRecipeRatingInteractor;
import com.zenlevan.domain.interactors.meal_plan.SendRecipeReportInteractor;
import com.zenlevan.domain.mapper.GuideMapper;
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor;
import com.zenlevan.insight.domain.interactor.GetStatisticsInsightsInteractor;
import com.zenlevan.insight.domain.interactor.GetWeightStatisticDataInteractor;
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor;
import com.zenlevan.insight.domain.interactor.NeedToUpdateWeightDataInteractor;
import com.zenlevan.insight.domain.interactor.SetNeedToUpdateWeightDataInteractor;
import com.zenlevan.prefs.meal_plan.interactors.GetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.IsMealPlanSwipedTodayFlowInteraction;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanSwipedDateInteraction;
import com.zenlevan.ui.main.MainEntryPointController;
import com.zenlevan.ui.onboarding.motivation.FemaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MotivationProviderFactory;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.MaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.ProblemZonesCProviderFactory;
import com.zenlevan.user.interactors.DownloadPersonalDataInteractor;
import com.zenlevan.user.interactors.IsRefundPossibleForUserInteractor;
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor;
import com.zenlevan.user.interactors.SetUserSyncedAfterPlanSetupInteractor;
import com.zenlevan.user.interactors.SyncUserInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;
import com.zenlevan.user.interactors.analytic.GetWebUserAnalyticsInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenFlowInteractor;
import com.zenlevan.user.interactors.token.GetUserByTokenInteractor;
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.ValidatePurchasesInteractor;
import com.zenlevan.user.mapper.WebUserAnalyticsMapper;
import com.zenlevan.workout.domain.interactors.plan.FetchWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.plan.HasWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsInstructionEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsMotivationEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsRepCountingEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsTipsEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetInstructionEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetMotivationEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetRepCountingEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetTipsEnabledInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetFullEquipmentGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPurchasedPremiumWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.IsRateUsTriggeredWorkoutCompletedFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor;
import com.zenlevan.workout.domain.mappers.BodyPartMapper;
import com.zenlevan.workout.domain.mappers.EquipmentMapper;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations; only the view-model level class appears in this
 * file.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  /**
   * View-model level component. Every method builds a new object with new on each call and nothing
   * is cached in this class, so two callers asking for the same interactor get distinct instances.
   * Longer-lived collaborators come from singletonCImpl, either through its Provider fields, where
   * get() is called on every build, or through its own builder methods.
   */
  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    /**
     * Parent component. Every method dereferences it, so it must be set before any of them runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The four Provider fields below are neither final nor initialised at declaration. They have
     * to be assigned before motivationProviderFactory or problemZonesCProviderFactory is called,
     * or those factories receive null.
     */
    Provider<MaleMotivationItemProvider> maleMotivationItemProvider;

    Provider<FemaleMotivationItemProvider> femaleMotivationItemProvider;

    Provider<MaleProblemZonesCProvider> maleProblemZonesCProvider;

    Provider<FemaleProblemZonesCProvider> femaleProblemZonesCProvider;

    /**
     * The body-part and equipment mappers are created per call, so no mapper instance is shared
     * between interactors.
     */
    GetExerciseDetailsInteractor getExerciseDetailsInteractor() {
      return new GetExerciseDetailsInteractor(singletonCImpl.workoutsRepositoryProvider.get(), new BodyPartMapper(), new EquipmentMapper());
    }

    /**
     * Both arguments come from singletonCImpl builder methods rather than Provider fields.
     */
    GetFastingDataDomainInteractor getFastingDataDomainInteractor() {
      return new GetFastingDataDomainInteractor(singletonCImpl.getSelectedFastingStateInteractor(), singletonCImpl.getSelectedFastingPlanInteractor());
    }

    SendRecipeRatingInteractor sendRecipeRatingInteractor() {
      return new SendRecipeRatingInteractor(singletonCImpl.mealRepositoryProvider.get());
    }

    CheckAppUpdateInteractor checkAppUpdateInteractor() {
      return new CheckAppUpdateInteractor(singletonCImpl.remoteConfigProvider.get());
    }

    /**
     * This, clearWorkoutMultimediaCacheWorkerInteractor and scheduleSyncUserFeaturesInteractor all
     * take their work manager from provideWorkManagerProvider.
     */
    GuidesPurchasedInteractor guidesPurchasedInteractor() {
      return new GuidesPurchasedInteractor(singletonCImpl.sendPurchasedGuidesInteractor(), singletonCImpl.provideWorkManagerProvider.get());
    }

    /**
     * GuideMapper is created per call, like the other inline mappers in this class.
     */
    GetGuidesInteractor getGuidesInteractor() {
      return new GetGuidesInteractor(singletonCImpl.guidesRepositoryProvider.get(), new GuideMapper());
    }

    GetGuideFilePathInteractor getGuideFilePathInteractor() {
      return new GetGuideFilePathInteractor(singletonCImpl.guidesRepositoryProvider.get());
    }

    /**
     * The cached-file check and downloadFileInteractor take their file manager from the same
     * provider, provideFileManagerProvider.
     */
    IsFileCachedInteractor isFileCachedInteractor() {
      return new IsFileCachedInteractor(singletonCImpl.provideFileManagerProvider.get());
    }

    DownloadFileInteractor downloadFileInteractor() {
      return new DownloadFileInteractor(singletonCImpl.provideFileManagerProvider.get());
    }

    GetStatisticsInsightsInteractor getStatisticsInsightsInteractor() {
      return new GetStatisticsInsightsInteractor(singletonCImpl.insightRepositoryProvider.get());
    }

    GetWeightStatisticDataInteractor getWeightStatisticDataInteractor() {
      return new GetWeightStatisticDataInteractor(singletonCImpl.insightRepositoryProvider.get());
    }

    /**
     * The data interactor comes from this class's own getWeightStatisticDataInteractor(), so it is
     * a freshly built instance and is not shared with other callers of that method.
     */
    GetWeightStatisticInteractor getWeightStatisticInteractor() {
      return new GetWeightStatisticInteractor(singletonCImpl.insightRepositoryProvider.get(), getWeightStatisticDataInteractor(), singletonCImpl.insightModuleEnvironmentImpl());
    }

    NeedToUpdateWeightDataInteractor needToUpdateWeightDataInteractor() {
      return new NeedToUpdateWeightDataInteractor(singletonCImpl.insightPrefsManagerProvider.get());
    }

    SetNeedToUpdateWeightDataInteractor setNeedToUpdateWeightDataInteractor() {
      return new SetNeedToUpdateWeightDataInteractor(singletonCImpl.insightPrefsManagerProvider.get());
    }

    NeedToShowWelcomeFlowInteractor needToShowWelcomeFlowInteractor() {
      return new NeedToShowWelcomeFlowInteractor(singletonCImpl.planModuleConnectorImplProvider.get());
    }

    /**
     * needToShowWelcomeFlowInteractor() also reads planModuleConnectorImplProvider, so the
     * controller and its welcome-flow check both get their plan connector from the same provider.
     */
    MainEntryPointController mainEntryPointController() {
      return new MainEntryPointController(singletonCImpl.getUserFlowInteractor(), singletonCImpl.policiesModuleConnectorImpl(), needToShowWelcomeFlowInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.feedbackModuleConnectorImpl(), singletonCImpl.getIsUserPaidInteractor());
    }

    SyncUserInteractor syncUserInteractor() {
      return new SyncUserInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.dataSaverPrefsManagerProvider.get());
    }

    ClearWorkoutMultimediaCacheWorkerInteractor clearWorkoutMultimediaCacheWorkerInteractor() {
      return new ClearWorkoutMultimediaCacheWorkerInteractor(singletonCImpl.provideWorkManagerProvider.get());
    }

    SetUserSyncedAfterPlanSetupInteractor setUserSyncedAfterPlanSetupInteractor() {
      return new SetUserSyncedAfterPlanSetupInteractor(singletonCImpl.userPrefsManagerProvider.get());
    }

    ScheduleSyncUserFeaturesInteractor scheduleSyncUserFeaturesInteractor() {
      return new ScheduleSyncUserFeaturesInteractor(singletonCImpl.provideWorkManagerProvider.get());
    }

    PreloadInternalFlowInteractor preloadInternalFlowInteractor() {
      return new PreloadInternalFlowInteractor(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getInternalFlowInteractor(), singletonCImpl.internalFlowConditionResolver());
    }


    /**
     * getUserFontScaleInteractor() is a method of this class, while the update interactor comes
     * from singletonCImpl.
     */
    UpdateUserAndTrackInteractor updateUserAndTrackInteractor() {
      return new UpdateUserAndTrackInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.updateUserFieldInteractor(), getUserFontScaleInteractor());
    }

    /**
     * updateUserAndTrackInteractor() is called here, so each token sender gets its own freshly
     * built update interactor. That interactor takes its own analytics object from
     * provideFCAnalyticsProvider.
     */
    SendFirebaseMessagingTokenInteractor sendFirebaseMessagingTokenInteractor() {
      return new SendFirebaseMessagingTokenInteractor(singletonCImpl.userPrefsManagerProvider.get(), updateUserAndTrackInteractor(), getFirebaseTokenInteractor(), singletonCImpl.provideRetenoClientProvider.get());
    }

    GetAuthTokenFlowInteractor getAuthTokenFlowInteractor() {
      return new GetAuthTokenFlowInteractor(singletonCImpl.userPrefsManagerProvider.get());
    }

    /**
     * The sync step and the features read both come from singletonCImpl builder methods. Analytics
     * is fetched from its provider on each build.
     */
    SyncAndTrackUserFeaturesInteractor syncAndTrackUserFeaturesInteractor() {
      return new SyncAndTrackUserFeaturesInteractor(singletonCImpl.syncUserFeaturesInteractor(), singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
    }

    /**
     * This setter and isRateUsTriggeredWorkoutCompletedFlowInteractor go through the same
     * provider, provideWorkoutSettingPrefsManagerProvider.
     */
    SetRateUsTriggeredWorkoutCompletedInteractor setRateUsTriggeredWorkoutCompletedInteractor() {
      return new SetRateUsTriggeredWorkoutCompletedInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRateUsTriggeredWorkoutCompletedFlowInteractor isRateUsTriggeredWorkoutCompletedFlowInteractor() {
      return new IsRateUsTriggeredWorkoutCompletedFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    LoadCancelSubscriptionUrlInteractor loadCancelSubscriptionUrlInteractor() {
      return new LoadCancelSubscriptionUrlInteractor(singletonCImpl.dataRepositoryProvider.get());
    }

    /**
     * Three inputs come from singletonCImpl, but the meal settings interactor is built by this
     * class's own method.
     */
    GetMealPlanAnalyticDataInteractor getMealPlanAnalyticDataInteractor() {
      return new GetMealPlanAnalyticDataInteractor(singletonCImpl.getCalorieGoalInteractor(), singletonCImpl.getUserMealPlanFlowInteractor(), singletonCImpl.getUserAllergiesInteractor(), getUserMealSettingsInteractor());
    }

    /**
     * The four meal-plan prefs interactors that follow all take mealPlanPrefsManagerProvider.
     */
    GetMealPlanOpenedInteractor getMealPlanOpenedInteractor() {
      return new GetMealPlanOpenedInteractor(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    SetMealPlanOpenedInteractor setMealPlanOpenedInteractor() {
      return new SetMealPlanOpenedInteractor(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    IsMealPlanSwipedTodayFlowInteraction isMealPlanSwipedTodayFlowInteraction() {
      return new IsMealPlanSwipedTodayFlowInteraction(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    SetMealPlanSwipedDateInteraction setMealPlanSwipedDateInteraction() {
      return new SetMealPlanSwipedDateInteraction(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    /**
     * resetMealPlanInteractor() is taken from singletonCImpl on every build.
     */
    SaveMealSettingsInteractor saveMealSettingsInteractor() {
      return new SaveMealSettingsInteractor(singletonCImpl.mealRepositoryProvider.get(), singletonCImpl.resetMealPlanInteractor());
    }

    /**
     * The Provider objects are passed, not instances, so resolving a gendered item provider is
     * deferred to the factory. Female comes first here, while ProblemZonesCProviderFactory takes
     * male first, so keep each constructor's own order when editing either line.
     */
    MotivationProviderFactory motivationProviderFactory() {
      return new MotivationProviderFactory(femaleMotivationItemProvider, maleMotivationItemProvider);
    }

    IsRefundPossibleForUserInteractor isRefundPossibleForUserInteractor() {
      return new IsRefundPossibleForUserInteractor(singletonCImpl.userDataRepositoryProvider.get());
    }

    GetFullEquipmentGroupInteractor getFullEquipmentGroupInteractor() {
      return new GetFullEquipmentGroupInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.equipmentGroupMapper());
    }

    FetchWorkoutTypesInteractor fetchWorkoutTypesInteractor() {
      return new FetchWorkoutTypesInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.workoutModuleEnvironmentImpl());
    }

    GetPurchasedPremiumWorkoutTypesInteractor getPurchasedPremiumWorkoutTypesInteractor() {
      return new GetPurchasedPremiumWorkoutTypesInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.isWorkoutTypePurchasedInteractor());
    }

    HasWorkoutScheduleInteractor hasWorkoutScheduleInteractor() {
      return new HasWorkoutScheduleInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    /**
     * Every setting getter and setter from here to setNeedToReloadPlayerDataInteractor uses
     * provideWorkoutSettingPrefsManagerProvider. Any new setting pair should use it too, to stay
     * on the same source as the existing pairs.
     */
    IsRepetitionExerciseAutomaticFlowInteractor isRepetitionExerciseAutomaticFlowInteractor() {
      return new IsRepetitionExerciseAutomaticFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor() {
      return new IsRepetitionExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTimedExerciseAutomaticFlowInteractor isTimedExerciseAutomaticFlowInteractor() {
      return new IsTimedExerciseAutomaticFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor() {
      return new IsTimedExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetRepetitionExerciseAutomaticInteractor setRepetitionExerciseAutomaticInteractor() {
      return new SetRepetitionExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetTimedExerciseAutomaticInteractor setTimedExerciseAutomaticInteractor() {
      return new SetTimedExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsInstructionEnabledFlowInteractor isInstructionEnabledFlowInteractor() {
      return new IsInstructionEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsMotivationEnabledFlowInteractor isMotivationEnabledFlowInteractor() {
      return new IsMotivationEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRepCountingEnabledFlowInteractor isRepCountingEnabledFlowInteractor() {
      return new IsRepCountingEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTipsEnabledFlowInteractor isTipsEnabledFlowInteractor() {
      return new IsTipsEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetInstructionEnabledInteractor setInstructionEnabledInteractor() {
      return new SetInstructionEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetMotivationEnabledInteractor setMotivationEnabledInteractor() {
      return new SetMotivationEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetRepCountingEnabledInteractor setRepCountingEnabledInteractor() {
      return new SetRepCountingEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetTipsEnabledInteractor setTipsEnabledInteractor() {
      return new SetTipsEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor() {
      return new SetNeedToReloadPlayerDataInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    /**
     * Male comes before female, which is the reverse of motivationProviderFactory.
     */
    ProblemZonesCProviderFactory problemZonesCProviderFactory() {
      return new ProblemZonesCProviderFactory(maleProblemZonesCProvider, femaleProblemZonesCProvider);
    }

    DownloadPersonalDataInteractor downloadPersonalDataInteractor() {
      return new DownloadPersonalDataInteractor(singletonCImpl.userDataRepositoryProvider.get());
    }

    ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor() {
      return new ShowCancelSubscriptionWarningInteractor(singletonCImpl.paymentHelper());
    }

    /**
     * The subscription client and the billing manager come from two separate singleton providers.
     */
    ValidatePurchasesInteractor validatePurchasesInteractor() {
      return new ValidatePurchasesInteractor(singletonCImpl.provideSubscriptionManagerClientProvider.get(), singletonCImpl.provideBillingManagerProvider.get());
    }

    /**
     * SendRecipeReportMapper is built per call alongside the meal repository.
     */
    SendRecipeReportInteractor sendRecipeReportInteractor() {
      return new SendRecipeReportInteractor(singletonCImpl.mealRepositoryProvider.get(), new SendRecipeReportMapper());
    }

    /**
     * This interactor calls singletonCImpl.syncUserFeaturesInteractor(), as
     * syncAndTrackUserFeaturesInteractor does. Each of those builds calls it separately.
     */
    GetUserByTokenInteractor getUserByTokenInteractor() {
      return new GetUserByTokenInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.syncUserFeaturesInteractor());
    }

    /**
     * WebUserAnalyticsMapper is created per call, so each analytics interactor holds its own
     * mapper.
     */
    GetWebUserAnalyticsInteractor getWebUserAnalyticsInteractor() {
      return new GetWebUserAnalyticsInteractor(singletonCImpl.userDataRepositoryProvider.get(), new WebUserAnalyticsMapper());
    }
  }

}
