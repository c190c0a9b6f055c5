package com.zenlevan;

import com.zenlevan.di.ToolsModule_ProvideStateLoggerFactory;
import com.zenlevan.di.ToolsModule_ProvideViewModelDispatcherFactory;
import com.zenlevan.domain.shortcuts.interactor.ShouldPushManageSubShortcutInteractor;
import com.zenlevan.fasting.ui.card.FastingCardViewModel;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel;
import com.zenlevan.insight.ui.InsightsMviViewModel;
import com.zenlevan.pedometer.PedometerCardViewModel;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel;
import com.zenlevan.ui.ForceUpdateViewModel;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel;
import com.zenlevan.ui.main.MainViewModel;
import com.zenlevan.ui.main.PurchaseValidationViewModel;
import com.zenlevan.ui.main.WorkoutViewModel;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel;
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper;
import com.zenlevan.ui.mapper.RecommendedActivityMapper;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel;
import com.zenlevan.ui.onboarding.OnBoardingViewModel;
import com.zenlevan.ui.onboarding.UserDataViewModel;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel;
import com.zenlevan.ui.onboarding.motivation.FemaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.MaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.start.StartViewModel;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel;
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel;
import com.zenlevan.ui.plan.PlanViewModel;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel;
import com.zenlevan.ui.settings.SettingsViewModel;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel;
import com.zenlevan.ui.settings.courses.CourseViewModel;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel;
import com.zenlevan.ui.settings.legal.LegalViewModel;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel;
import com.zenlevan.ui.settings.profile.ProfileViewModel;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel;
import com.zenlevan.ui.splash.SplashViewModel;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * The casts in SwitchingProvider.get are unchecked and raw types are used, so both warnings are
 * silenced for the whole class. A wrong id-to-type pairing therefore gets no compile-time warning.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    /**
     * This field refers to the object itself. It lets this class reach its own members through the
     * same name the provider uses, so construction code reads viewModelCImpl.x in both places.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This is the source of the app-wide dependencies. The provider keeps its own copy of the
     * reference to reach them.
     */
    private final SingletonCImpl singletonCImpl;

    // Builds each screen's view model by its index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Both component references are kept so that one branch can mix app-wide dependencies with
       * ones from the view-model component.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Dependencies reached through this reference, such as savedStateHandle, belong to one
       * view-model component instance rather than to the whole app.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * This value is fixed per provider and decides which class get returns. It must stay within
       * 0 to 64 to reach a branch.
       */
      private final int id;

      /**
       * Every branch uses new, so nothing is cached here. Two calls with the same id give two
       * distinct instances. Any sharing between view models has to come from the dependencies
       * passed in, not from this method.
       */
      @Override
      public T get() {
        // The id picks the branch, and the (T) cast in that branch is unchecked. Because generics
        // are erased, a provider whose id does not match its T does not fail here. It fails with a
        // ClassCastException where the caller first uses the result, so keep each id paired with
        // the class it builds when adding or moving cases.
        switch (id) {
          case 0: // com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel 
          return (T) new BottomPanelViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.insightModuleConnectorImplProvider.get(), singletonCImpl.getUserFeaturesInteractor());

          case 1: // com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel 
          return (T) new CalorieGoalViewModel(singletonCImpl.getCalorieGoalInteractor(), singletonCImpl.setCalorieGoalInteractor());

          case 2: // com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel 
          // The context comes from the application context module, so this view model holds the
          // application context rather than an activity's. Case 48 passes the same kind of
          // context.
          return (T) new CancelSubscriptionWarningViewModel(viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel 
          // The dispatcher and state logger come from static module methods called with
          // toolsModule. Each case that uses them, here and in cases 18, 25 and 47, calls the
          // method again.
          return (T) new ChangeDaysMviViewModel(viewModelCImpl.updateTrainingDaysInteractor(), singletonCImpl.getUserPlanSettingsInteractor(), singletonCImpl.planModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

          case 4: // com.zenlevan.ui.settings.advanced.ClearCacheViewModel 
          return (T) new ClearCacheViewModel(viewModelCImpl.reloadCacheInteractor(), viewModelCImpl.reloadWorkManagerInteractor());

          case 5: // com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel 
          return (T) new CoachingCardViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getIntercomChatStatusInteractor(), viewModelCImpl.openIntercomFromPlanCardInteractor(), singletonCImpl.intercomManagerProvider.get());

          case 6: // com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel 
          return (T) new CookbookFilterViewModel(singletonCImpl.getAllergensInteractor(), viewModelCImpl.getAllMealsInteractor(), singletonCImpl.getUserAllergiesInteractor());

          case 7: // com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel 
          // savedStateHandle is a field of this ViewModelCImpl. Cases 7, 10, 31, 36, 52 and 63
          // built from the same component instance all receive that one handle.
          return (T) new CookbookParentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.setFavouriteRecipeInteractor());

          case 8: // com.zenlevan.ui.settings.courses.CourseViewModel 
          return (T) new CourseViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.getCoursesInteractor(), viewModelCImpl.coursesPurchasedInteractor());

          case 9: // com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel 
          // This view model has no dependencies, so the branch only constructs it.
          return (T) new CreatingBViewModel();

          case 10: // com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel 
          return (T) new DailyRecipesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getUserMealSettingsFlowInteractor(), viewModelCImpl.getUserMealSettingsInteractor(), singletonCImpl.getUserPlannedMealsByDateFlowInteractor(), singletonCImpl.updateMealPlanRecipeInteractor(), singletonCImpl.syncUserPlannedMealsByDateInteractor(), singletonCImpl.getSavedRecipeIdsByDateFlowInteractor());

          case 11: // com.zenlevan.ui.debug_mode.DebugMenuViewModel 
          // DebugMenuViewModel takes 25 positional arguments. Adding or removing a constructor
          // parameter means inserting or deleting the matching call at the same position in this
          // list.
          return (T) new DebugMenuViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideTestaniaProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.remoteConfigProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), viewModelCImpl.debugSetEmulateSignOutUser(), viewModelCImpl.debugGetEmulateSignOutUser(), singletonCImpl.debugRemoteConfigController(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.signUpInteractor(), viewModelCImpl.logoutAndDeleteLocalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.getInternalFlowInteractor(), viewModelCImpl.getRetenoIdInteractor(), singletonCImpl.generateStepTrackerTodayStepsInteractor(), singletonCImpl.generateStepTrackerHistoryDataInteractor(), singletonCImpl.clearAllStepTrackerHistoryInteractor(), viewModelCImpl.actualizeFeatureFlagsInteractor(), viewModelCImpl.getUserFeatureStringForDebugInteractor(), singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get());

          case 12: // com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel 
          return (T) new DietListViewModel(singletonCImpl.getDietsFlowInteractor(), singletonCImpl.syncDietsInteractor());

          case 13: // com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel 
          return (T) new EmailAViewModel(singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 14: // com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel 
          return (T) new ExerciseDetailsViewModel(viewModelCImpl.getExerciseDetailsInteractor(), singletonCImpl.workoutModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 15: // com.zenlevan.fasting.ui.card.FastingCardViewModel 
          return (T) new FastingCardViewModel(singletonCImpl.getAllFastingPlansFlowInteractor());

          case 16: // com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel 
          return (T) new FitCookbookViewModel(singletonCImpl.getRecipesInteractor(), singletonCImpl.cookbookFilterPropertyInteractor(), singletonCImpl.getRecipesWaveFlowInteractor());

          case 17: // com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel 
          return (T) new FitFastingHistoryViewModel(singletonCImpl.getAllFastingHistoryInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.deleteFastingHistoryInteractor());

          case 18: // com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel 
          return (T) new FitFastingMviViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.fastingModuleEnvironmentImpl(), viewModelCImpl.getFastingDataDomainInteractor(), singletonCImpl.getFastingStateInteractor(), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

          case 19: // com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel 
          return (T) new FitFastingPlansViewModel(singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.fastingModuleEnvironmentImpl(), viewModelCImpl.getFastingDataDomainInteractor(), singletonCImpl.selectFastingPlanInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 20: // com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel 
          return (T) new FitRecipeDetailsViewModel(singletonCImpl.deleteSavedRecipeInteractor(), singletonCImpl.saveRecipeInteractor(), viewModelCImpl.sendRecipeRatingInteractor());

          case 21: // com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel 
          return (T) new FitSearchRecipeViewModel(singletonCImpl.setFavouriteRecipeInteractor());

          case 22: // com.zenlevan.ui.ForceUpdateViewModel 
          return (T) new ForceUpdateViewModel(viewModelCImpl.checkAppUpdateInteractor());

          case 23: // com.zenlevan.ui.payment.guides.GuidePaymentViewModel 
          // GuideOfferBuilder is created inline, one per GuidePaymentViewModel.
          // guidesPurchasedInteractor is also called in case 24, and each call gives that view
          // model the result of its own call.
          return (T) new GuidePaymentViewModel(viewModelCImpl.guidesPurchasedInteractor(), new GuideOfferBuilder());

          case 24: // com.zenlevan.ui.settings.guides.list.GuidesListViewModel 
          return (T) new GuidesListViewModel(viewModelCImpl.getGuidesInteractor(), viewModelCImpl.getGuideFilePathInteractor(), viewModelCImpl.isFileCachedInteractor(), viewModelCImpl.downloadFileInteractor(), viewModelCImpl.guidesPurchasedInteractor());

          case 25: // com.zenlevan.insight.ui.InsightsMviViewModel 
          return (T) new InsightsMviViewModel(viewModelCImpl.getStatisticsInsightsInteractor(), singletonCImpl.getWorkoutStatisticsInteractor(), singletonCImpl.clearInsightDataInteractor(), viewModelCImpl.getWeightStatisticInteractor(), viewModelCImpl.needToUpdateWeightDataInteractor(), viewModelCImpl.setNeedToUpdateWeightDataInteractor(), singletonCImpl.insightModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 26: // com.zenlevan.ui.policies.LegalPopupPoliciesViewModel 
          return (T) new LegalPopupPoliciesViewModel(singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 27: // com.zenlevan.ui.settings.legal.LegalViewModel 
          return (T) new LegalViewModel(singletonCImpl.getUserFlowInteractor());

          case 28: // com.zenlevan.ui.main.MainViewModel 
          // These 24 arguments are evaluated left to right before the constructor runs, so if any
          // of these calls throws, no MainViewModel is built. Their order must match the
          // constructor's parameter list exactly. ShouldPushManageSubShortcutInteractor is created
          // inline, so each MainViewModel gets its own instance.
          return (T) new MainViewModel(singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.mainEntryPointController(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get(), singletonCImpl.rateUsHelperImplProvider.get(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.syncUserInteractor(), viewModelCImpl.clearWorkoutMultimediaCacheWorkerInteractor(), viewModelCImpl.setUserSyncedAfterPlanSetupInteractor(), viewModelCImpl.scheduleSyncUserFeaturesInteractor(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get(), viewModelCImpl.preloadInternalFlowInteractor(), viewModelCImpl.sendFirebaseMessagingTokenInteractor(), singletonCImpl.updateStepGoalInteractor(), viewModelCImpl.registerIntercomUserIfNeedInteractor(), viewModelCImpl.getAuthTokenFlowInteractor(), viewModelCImpl.syncAndTrackUserFeaturesInteractor(), viewModelCImpl.setRateUsTriggeredWorkoutCompletedInteractor(), singletonCImpl.shortcutActionHandlerProvider.get(), singletonCImpl.shortcutsManagerImpl(), new ShouldPushManageSubShortcutInteractor(), viewModelCImpl.isRateUsTriggeredWorkoutCompletedFlowInteractor());

          case 29: // com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel 
          return (T) new ManageSubscriptionViewModel(viewModelCImpl.loadCancelSubscriptionUrlInteractor());

          case 30: // com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel 
          return (T) new MealPlanAnalyticViewModel(viewModelCImpl.getMealPlanAnalyticDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 31: // com.zenlevan.ui.meal_plan.main.MealPlanViewModel 
          return (T) new MealPlanViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.rateUsHelperImplProvider.get(), singletonCImpl.getDietsFlowInteractor(), viewModelCImpl.getMealPlanOpenedInteractor(), viewModelCImpl.setMealPlanOpenedInteractor(), viewModelCImpl.getMealPlanAnalyticDataInteractor(), viewModelCImpl.isMealPlanSwipedTodayFlowInteraction(), viewModelCImpl.setMealPlanSwipedDateInteraction(), singletonCImpl.syncDietsInteractor());

          case 32: // com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel 
          return (T) new MealSettingsViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getUserMealSettingsInteractor(), viewModelCImpl.saveMealSettingsInteractor(), viewModelCImpl.getAllMealsInteractor());

          case 33: // com.zenlevan.ui.onboarding.motivation.MotivationViewModel 
          // The view model receives a factory object from this component rather than a concrete
          // item provider. Case 44 follows the same pattern for problem zones.
          return (T) new MotivationViewModel(viewModelCImpl.motivationProviderFactory());

          case 34: // com.zenlevan.ui.onboarding.motivation.FemaleMotivationItemProvider 
          // Cases 34, 35, 45 and 46 build item and zone providers rather than view models. They
          // use the same id range, so those ids cannot also be given to a view model.
          return (T) new FemaleMotivationItemProvider();

          case 35: // com.zenlevan.ui.onboarding.motivation.MaleMotivationItemProvider 
          return (T) new MaleMotivationItemProvider();

          case 36: // com.zenlevan.ui.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(viewModelCImpl.savedStateHandle);

          case 37: // com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel 
          return (T) new PdfGuideViewModel(viewModelCImpl.getGuideFilePathInteractor());

          case 38: // com.zenlevan.pedometer.PedometerCardViewModel 
          return (T) new PedometerCardViewModel(singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.getDailyStepsFlowInteractor(), singletonCImpl.pedometerModuleEnvironmentImpl(), singletonCImpl.updateStepGoalInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 39: // com.zenlevan.ui.plan.adjust.PlanAdjustViewModel 
          return (T) new PlanAdjustViewModel(singletonCImpl.getWorkoutSchedulesInteractor(), singletonCImpl.uploadWorkoutScheduleInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 40: // com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel 
          return (T) new PlanCompleteViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), viewModelCImpl.isRefundPossibleForUserInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.getUserFeaturesInteractor());

          case 41: // com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel 
          // The two mappers take no arguments and are built inline. Each PlanSetupViewModel gets
          // its own pair.
          return (T) new PlanSetupViewModel(singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.getWorkoutTypeFullDataInteractor(), singletonCImpl.getBodyPartGroupInteractor(), viewModelCImpl.getFullEquipmentGroupInteractor(), new EquipmentGroupComponentMapper(), viewModelCImpl.fetchWorkoutTypesInteractor(), singletonCImpl.getWorkoutTypeInteractor(), viewModelCImpl.getPurchasedPremiumWorkoutTypesInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), new RecommendedActivityMapper(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 42: // com.zenlevan.ui.plan.PlanViewModel 
          return (T) new PlanViewModel(singletonCImpl.getIsPlanSetupInteractor(), viewModelCImpl.hasWorkoutScheduleInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 43: // com.zenlevan.workout.ui.settings.PlayerSettingsViewModel 
          // Sixteen arguments in a fixed order pair each flow or read interactor with its setter.
          // Swapping two of the same type would compile and silently wire the wrong setting.
          return (T) new PlayerSettingsViewModel(viewModelCImpl.isRepetitionExerciseAutomaticFlowInteractor(), viewModelCImpl.isRepetitionExerciseAutomaticInteractor(), viewModelCImpl.isTimedExerciseAutomaticFlowInteractor(), viewModelCImpl.isTimedExerciseAutomaticInteractor(), viewModelCImpl.setRepetitionExerciseAutomaticInteractor(), viewModelCImpl.setTimedExerciseAutomaticInteractor(), viewModelCImpl.isInstructionEnabledFlowInteractor(), viewModelCImpl.isMotivationEnabledFlowInteractor(), viewModelCImpl.isRepCountingEnabledFlowInteractor(), viewModelCImpl.isTipsEnabledFlowInteractor(), viewModelCImpl.setInstructionEnabledInteractor(), viewModelCImpl.setMotivationEnabledInteractor(), viewModelCImpl.setRepCountingEnabledInteractor(), viewModelCImpl.setTipsEnabledInteractor(), viewModelCImpl.setNeedToReloadPlayerDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 44: // com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel 
          return (T) new ProblemZonesCViewModel(viewModelCImpl.problemZonesCProviderFactory());

          case 45: // com.zenlevan.ui.onboarding.problem_zones.c.providers.MaleProblemZonesCProvider 
          return (T) new MaleProblemZonesCProvider();

          case 46: // com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider 
          return (T) new FemaleProblemZonesCProvider();

          case 47: // com.zenlevan.ui.settings.profile.ProfileSettingsViewModel 
          // updateUserAndTrackInteractor and deletePersonalDataInteractor are also called by cases
          // 48 and 53. Each view model receives the value from its own call, not one handed over
          // from another case.
          return (T) new ProfileSettingsViewModel(singletonCImpl.getUserFlowInteractor(), singletonCImpl.getUserInteractorProvider.get(), viewModelCImpl.updateUserAndTrackInteractor(), viewModelCImpl.downloadPersonalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.updateStepGoalInteractor(), singletonCImpl.setWaterGoalInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.showCancelSubscriptionWarningInteractor(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 48: // com.zenlevan.ui.settings.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.updateUserAndTrackInteractor(), viewModelCImpl.logoutAndDeleteLocalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), viewModelCImpl.showCancelSubscriptionWarningInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.zenlevan.ui.main.PurchaseValidationViewModel 
          return (T) new PurchaseValidationViewModel(viewModelCImpl.validatePurchasesInteractor(), singletonCImpl.provideSubscriptionManagerClientProvider.get(), viewModelCImpl.syncAndTrackUserFeaturesInteractor());

          case 50: // com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel 
          return (T) new QuickReportFeedbackViewModel(singletonCImpl.provideFCAnalyticsProvider.get());

          case 51: // com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel 
          return (T) new QuickReportMviViewModel(singletonCImpl.provideFCAnalyticsProvider.get());

          case 52: // com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel 
          return (T) new ReportRecipeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sendRecipeReportInteractor());

          case 53: // com.zenlevan.ui.settings.set_email.SetEmailViewModel 
          return (T) new SetEmailViewModel(viewModelCImpl.updateUserAndTrackInteractor(), singletonCImpl.intercomManagerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 54: // com.zenlevan.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.loadCancelSubscriptionUrlInteractor(), singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.getUserFlowInteractor());

          case 55: // com.zenlevan.ui.splash.SplashViewModel 
          // This argument list mixes provider lookups (…Provider.get()) with direct component
          // method calls. Argument order, not type, decides which parameter each one fills.
          return (T) new SplashViewModel(singletonCImpl.getAuthTokenInteractor(), viewModelCImpl.debugGetEmulateSignOutUser(), viewModelCImpl.actualizeFeatureFlagsInteractor(), viewModelCImpl.syncAndTrackUserFeaturesInteractor(), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.getUserByTokenInteractor(), singletonCImpl.provideRetenoClientProvider.get(), viewModelCImpl.trackSignInInteractor(), singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get());

          case 56: // com.zenlevan.ui.onboarding.start.StartViewModel 
          return (T) new StartViewModel(viewModelCImpl.getOnBoardingFlowInteractor(), viewModelCImpl.getDeviceAndAdvertisingIdInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.createRetenoContactInteractor(), viewModelCImpl.actualizeFeatureFlagsInteractor(), singletonCImpl.policiesModuleConnectorImpl(), viewModelCImpl.getDebugGetStartedModificationFlow(), singletonCImpl.planModuleConnectorImplProvider.get());

          case 57: // com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel 
          return (T) new TrainingPlanSetupViewModel(singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 58: // com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel 
          return (T) new UnlockC31ViewModel(singletonCImpl.onBoardingModuleConnectorImpl());

          case 59: // com.zenlevan.ui.onboarding.UserDataViewModel 
          return (T) new UserDataViewModel(viewModelCImpl.signUpInteractor(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.updateUserAndTrackInteractor(), singletonCImpl.updateUserFieldInteractor(), viewModelCImpl.updateRetenoContractInteractor(), viewModelCImpl.addRetenoEmailChannelInteractor(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.setDefaultUserFeatureInteractor(), viewModelCImpl.trackSignInInteractor(), viewModelCImpl.getOnBoardingUserBasedOnInAppDataInteractor());

          case 60: // com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel 
          return (T) new VideoPlayerScreenViewModel(singletonCImpl.workoutModuleEnvironmentImpl(), viewModelCImpl.needShowPrepareToWorkoutInteractor(), viewModelCImpl.quickReportBadgeVisibleInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 61: // com.zenlevan.water_tracker.ui.WaterTrackerViewModel 
          // The last argument passes the database invalidation tracker from this component, next
          // to the paging values it relates to. Position matters because all nine arguments are
          // positional.
          return (T) new WaterTrackerViewModel(viewModelCImpl.consumeWaterPortionInteractor(), viewModelCImpl.undoConsumeWaterPortionInteractor(), viewModelCImpl.isWaterTrackerInfoShowedInteractor(), viewModelCImpl.waterTrackerInfoShowedInteractor(), viewModelCImpl.todayConsumedWaterInteractor(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getOldestPortionDateTimeFlowInteractor(), viewModelCImpl.getConsumedWaterPagingValuesInteractor(), viewModelCImpl.getDatabaseInvalidationTracker());

          case 62: // com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel 
          return (T) new WelcomeWorkoutViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getWelcomeUserWorkoutInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.prepareAudioFilesInteractor());

          case 63: // com.zenlevan.workout.ui.detail.WorkoutDetailViewModel 
          return (T) new WorkoutDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutModuleEnvironmentImpl(), viewModelCImpl.getWorkoutDetailsInteractor());

          case 64: // com.zenlevan.ui.main.WorkoutViewModel 
          // reloadCacheInteractor and reloadWorkManagerInteractor are the same pair passed to
          // ClearCacheViewModel in case 4. Changing either method affects both view models.
          return (T) new WorkoutViewModel(viewModelCImpl.setUpWorkoutPlanInteractor(), viewModelCImpl.loadWorkoutDataInteractor(), singletonCImpl.syncWorkoutScheduleInteractor(), viewModelCImpl.incrementWorkoutsLevelInteractor(), viewModelCImpl.dropWorkoutDataInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.syncUserInteractor(), viewModelCImpl.isNeedToClearWorkoutCacheInteractor(), viewModelCImpl.reloadCacheInteractor(), viewModelCImpl.reloadWorkManagerInteractor(), viewModelCImpl.loadAudioTracksInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          // Only ids 0 to 64 have a branch. Any other id is reported as an AssertionError carrying
          // the bad id, rather than returning null or a default object.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
