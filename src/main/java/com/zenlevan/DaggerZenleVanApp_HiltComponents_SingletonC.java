package com.zenlevan;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor;
import com.zenlevan.domain.interactors.SignUpInteractor;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor;
import com.zenlevan.domain.interactors.courses.CoursesPurchasedInteractor;
import com.zenlevan.domain.interactors.courses.GetCoursesInteractor;
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser;
import com.zenlevan.domain.interactors.debug.DebugSetEmulateSignOutUser;
import com.zenlevan.domain.interactors.intercom.GetIntercomChatStatusInteractor;
import com.zenlevan.domain.interactors.intercom.OpenIntercomFromPlanCardInteractor;
import com.zenlevan.domain.interactors.intercom.RegisterIntercomUserIfNeedInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor;
import com.zenlevan.domain.interactors.reteno.GetRetenoIdInteractor;
import com.zenlevan.domain.mapper.CourseMapper;
import com.zenlevan.domain.mapper.MealSettingsMapper;
import com.zenlevan.fasting.ui.card.FastingCardViewModel;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel;
import com.zenlevan.insight.ui.InsightsMviViewModel;
import com.zenlevan.pedometer.PedometerCardViewModel;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateTrainingDaysInteractor;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel;
import com.zenlevan.remote_config.FeatureFlagsRepository;
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor;
import com.zenlevan.remote_config.mapper.FeatureFlagsMapper;
import com.zenlevan.ui.ForceUpdateViewModel;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel;
import com.zenlevan.ui.main.MainViewModel;
import com.zenlevan.ui.main.PurchaseValidationViewModel;
import com.zenlevan.ui.main.WorkoutViewModel;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel;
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
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor;
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeatureStringForDebugInteractor;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel;
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holder for the singleton component; the private constructor leaves builder() as the only entry
 * point.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  private DaggerZenleVanApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for views attached to a fragment. It keeps references to every enclosing component
   * (singleton, activity-retained, activity, fragment) so its bindings can reach any parent scope.
   */
  private static final class ViewWithFragmentCImpl extends ZenleVanApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference, kept in the same shape as the other component classes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view passed in is checked by the builder but not stored here.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  /**
   * Builder for the view component. view(...) must be called before build(). The parent components
   * are fixed when the builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements ZenleVanApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here, at the call site, rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called, so the component can't be built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the view-model bindings for one view-model scope. The provider fields are
   * package-private and not final because the initialize steps fill them after the constructor
   * starts. Reading one before its step has run gives null.
   */
  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

    Provider<CalorieGoalViewModel> calorieGoalViewModelProvider;

    Provider<CancelSubscriptionWarningViewModel> cancelSubscriptionWarningViewModelProvider;

    Provider<ChangeDaysMviViewModel> changeDaysMviViewModelProvider;

    Provider<ClearCacheViewModel> clearCacheViewModelProvider;

    Provider<CoachingCardViewModel> coachingCardViewModelProvider;

    Provider<CookbookFilterViewModel> cookbookFilterViewModelProvider;

    Provider<CookbookParentViewModel> cookbookParentViewModelProvider;

    Provider<CourseViewModel> courseViewModelProvider;

    Provider<CreatingBViewModel> creatingBViewModelProvider;

    Provider<DailyRecipesViewModel> dailyRecipesViewModelProvider;

    Provider<DebugMenuViewModel> debugMenuViewModelProvider;

    Provider<DietListViewModel> dietListViewModelProvider;

    Provider<EmailAViewModel> emailAViewModelProvider;

    Provider<ExerciseDetailsViewModel> exerciseDetailsViewModelProvider;

    Provider<FastingCardViewModel> fastingCardViewModelProvider;

    Provider<FemaleMotivationItemProvider> femaleMotivationItemProvider;

    Provider<FemaleProblemZonesCProvider> femaleProblemZonesCProvider;

    Provider<FitCookbookViewModel> fitCookbookViewModelProvider;

    Provider<FitFastingHistoryViewModel> fitFastingHistoryViewModelProvider;

    Provider<FitFastingMviViewModel> fitFastingMviViewModelProvider;

    Provider<FitFastingPlansViewModel> fitFastingPlansViewModelProvider;

    Provider<FitRecipeDetailsViewModel> fitRecipeDetailsViewModelProvider;

    Provider<FitSearchRecipeViewModel> fitSearchRecipeViewModelProvider;

    Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    Provider<GuidePaymentViewModel> guidePaymentViewModelProvider;

    Provider<GuidesListViewModel> guidesListViewModelProvider;

    Provider<InsightsMviViewModel> insightsMviViewModelProvider;

    Provider<LegalPopupPoliciesViewModel> legalPopupPoliciesViewModelProvider;

    Provider<LegalViewModel> legalViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    Provider<MaleMotivationItemProvider> maleMotivationItemProvider;

    Provider<MaleProblemZonesCProvider> maleProblemZonesCProvider;

    Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

    Provider<MealPlanAnalyticViewModel> mealPlanAnalyticViewModelProvider;

    Provider<MealPlanViewModel> mealPlanViewModelProvider;

    Provider<MealSettingsViewModel> mealSettingsViewModelProvider;

    Provider<MotivationViewModel> motivationViewModelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<PdfGuideViewModel> pdfGuideViewModelProvider;

    Provider<PedometerCardViewModel> pedometerCardViewModelProvider;

    Provider<PlanAdjustViewModel> planAdjustViewModelProvider;

    Provider<PlanCompleteViewModel> planCompleteViewModelProvider;

    Provider<PlanSetupViewModel> planSetupViewModelProvider;

    Provider<PlanViewModel> planViewModelProvider;

    Provider<PlayerSettingsViewModel> playerSettingsViewModelProvider;

    Provider<ProblemZonesCViewModel> problemZonesCViewModelProvider;

    Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<PurchaseValidationViewModel> purchaseValidationViewModelProvider;

    Provider<QuickReportFeedbackViewModel> quickReportFeedbackViewModelProvider;

    Provider<QuickReportMviViewModel> quickReportMviViewModelProvider;

    Provider<ReportRecipeViewModel> reportRecipeViewModelProvider;

    Provider<SetEmailViewModel> setEmailViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<StartViewModel> startViewModelProvider;

    Provider<TrainingPlanSetupViewModel> trainingPlanSetupViewModelProvider;

    Provider<UnlockC31ViewModel> unlockC31ViewModelProvider;

    Provider<UserDataViewModel> userDataViewModelProvider;

    Provider<VideoPlayerScreenViewModel> videoPlayerScreenViewModelProvider;

    Provider<WaterTrackerViewModel> waterTrackerViewModelProvider;

    Provider<WelcomeWorkoutViewModel> welcomeWorkoutViewModelProvider;

    Provider<WorkoutDetailViewModel> workoutDetailViewModelProvider;

    Provider<WorkoutViewModel> workoutViewModelProvider;

    /**
     * The parent components and the SavedStateHandle are assigned before the initialize steps. Any
     * read of those fields during the steps then sees the real values rather than null.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The three initialize steps run in this fixed order. A provider set in a later step is
      // still null while an earlier step runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each factory method below builds a new interactor on every call and caches nothing. Two view
     * models asking for the same interactor get separate instances; only the objects behind the
     * singleton providers can be shared between them.
     */
    DeletePersonalDataInteractor deletePersonalDataInteractor() {
      // This and logoutAndDeleteLocalDataInteractor take their local-deletion step from the same
      // deleteLocalPersonalDataInteractorProvider.
      return new DeletePersonalDataInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
    }

    UpdateTrainingDaysInteractor updateTrainingDaysInteractor() {
      // The analytics dependency comes from a method on the singleton component, not a provider.
      // It is therefore built fresh for this interactor too.
      return new UpdateTrainingDaysInteractor(singletonCImpl.planRepositoryProvider.get(), singletonCImpl.sendUserPlanSettingsAnalyticInteractor());
    }

    ReloadCacheInteractor reloadCacheInteractor() {
      return new ReloadCacheInteractor(singletonCImpl.clearWorkoutPlayerMultimediaCacheInteractor(), singletonCImpl.workoutsRepositoryProvider.get());
    }

    ReloadWorkManagerInteractor reloadWorkManagerInteractor() {
      return new ReloadWorkManagerInteractor(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.provideWorkManagerProvider.get());
    }

    GetIntercomChatStatusInteractor getIntercomChatStatusInteractor() {
      return new GetIntercomChatStatusInteractor(singletonCImpl.intercomManagerProvider.get(), singletonCImpl.getUserFeaturesInteractor());
    }

    RegisterIntercomUserIfNeedInteractor registerIntercomUserIfNeedInteractor() {
      return new RegisterIntercomUserIfNeedInteractor(singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.getUserInteractorProvider.get(), singletonCImpl.intercomManagerProvider.get());
    }

    OpenIntercomFromPlanCardInteractor openIntercomFromPlanCardInteractor() {
      // Builds its own RegisterIntercomUserIfNeedInteractor through the local factory, so that
      // instance is never shared. intercomManagerProvider is asked twice for this one object: once
      // inside the nested interactor and once here.
      return new OpenIntercomFromPlanCardInteractor(registerIntercomUserIfNeedInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.intercomManagerProvider.get());
    }

    GetAllMealsInteractor getAllMealsInteractor() {
      return new GetAllMealsInteractor(singletonCImpl.getMealsWithNameInteractor());
    }

    GetCoursesInteractor getCoursesInteractor() {
      // CourseMapper is created inline. Each GetCoursesInteractor gets its own mapper.
      return new GetCoursesInteractor(new CourseMapper(), singletonCImpl.coursesRepositoryProvider.get());
    }

    CoursesPurchasedInteractor coursesPurchasedInteractor() {
      return new CoursesPurchasedInteractor(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.sendCoursePurchasedInteractor());
    }

    GetUserMealSettingsFlowInteractor getUserMealSettingsFlowInteractor() {
      // Both meal-settings interactors get their own MealSettingsMapper and their own
      // GetAllMealsInteractor. They share only what mealRepositoryProvider and the singleton meal
      // lookup return.
      return new GetUserMealSettingsFlowInteractor(singletonCImpl.mealRepositoryProvider.get(), new MealSettingsMapper(), getAllMealsInteractor());
    }

    GetUserMealSettingsInteractor getUserMealSettingsInteractor() {
      return new GetUserMealSettingsInteractor(singletonCImpl.mealRepositoryProvider.get(), new MealSettingsMapper(), getAllMealsInteractor());
    }

    DebugSetEmulateSignOutUser debugSetEmulateSignOutUser() {
      // The set and get debug interactors read and write through the same
      // zenleVanDebugPrefsManagerProvider. A value set by one is read by the other through that
      // provider's object.
      return new DebugSetEmulateSignOutUser(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    DebugGetEmulateSignOutUser debugGetEmulateSignOutUser() {
      return new DebugGetEmulateSignOutUser(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    GetFirebaseTokenInteractor getFirebaseTokenInteractor() {
      // ApplicationContextModule supplies the application Context, not an activity Context.
      // Holding it does not tie this interactor to an activity's lifetime. The same applies to
      // getUserFontScaleInteractor below.
      return new GetFirebaseTokenInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    GetUserFontScaleInteractor getUserFontScaleInteractor() {
      return new GetUserFontScaleInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    SignUpInteractor signUpInteractor() {
      // Arguments are positional and must follow the SignUpInteractor constructor order. It mixes
      // singleton providers, singleton-component methods and two local factories. The Firebase
      // token and font-scale interactors are built new for each sign-up interactor.
      return new SignUpInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.userPrefsManagerProvider.get(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideRetenoClientProvider.get(), getFirebaseTokenInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), getUserFontScaleInteractor());
    }

    LogoutAndDeleteLocalDataInteractor logoutAndDeleteLocalDataInteractor() {
      return new LogoutAndDeleteLocalDataInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
    }

    GetRetenoIdInteractor getRetenoIdInteractor() {
      return new GetRetenoIdInteractor(singletonCImpl.provideRetenoClientProvider.get());
    }

    FeatureFlagsRepository featureFlagsRepository() {
      // A new FeatureFlagsRepository is created on every call. Any state kept in the repository
      // object itself is not shared between callers; only the remote config, feature-flag prefs
      // and debug prefs behind the providers can be.
      return new FeatureFlagsRepository(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideFeatureFlagsPrefsManagerProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), new FeatureFlagsMapper());
    }

    ActualizeFeatureFlagsInteractor actualizeFeatureFlagsInteractor() {
      // Gets its own repository through featureFlagsRepository(). Flags it updates reach other
      // users of the repository only through the providers that repository wraps.
      return new ActualizeFeatureFlagsInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), featureFlagsRepository());
    }

    GetUserFeatureStringForDebugInteractor getUserFeatureStringForDebugInteractor() {
      // Depends only on the subscription manager client. Nothing here limits it to debug builds.
      return new GetUserFeatureStringForDebugInteractor(singletonCImpl.provideSubscriptionManagerClientProvider.get());
    }
  }
}
