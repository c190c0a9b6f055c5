package com.zenlevan;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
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
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    /**
     * These fields are package-private and not final because the initialize methods assign them
     * after the object exists, not in a field initializer. Until then they are null.
     */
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

    /**
     * This alias holds this instance and is passed to every SwitchingProvider, so each provider
     * can reach the provider fields of this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These are the enclosing scopes. Each is set once and shared with every SwitchingProvider
     * created in the initialize methods.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The provider fields are filled across initialize, initialize2 and initialize3. All three
     * must run before any provider is read, because each field stays null until its method assigns
     * it. This method assigns ids 0 to 24, initialize2 assigns 25 to 49 and initialize3 assigns 50
     * onward.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.bottomPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.calorieGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cancelSubscriptionWarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changeDaysMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clearCacheViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.coachingCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cookbookFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cookbookParentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.creatingBViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dailyRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.debugMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.dietListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.emailAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exerciseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fastingCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fitCookbookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fitFastingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.fitFastingMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fitFastingPlansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.fitRecipeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.fitSearchRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.guidePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.guidesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.insightsMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.legalPopupPoliciesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mealPlanAnalyticViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mealSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // The ids here run 34, 35, then 33, because each id names one fixed binding and not a slot
      // in this list. The two motivation item providers are assigned before the motivation view
      // model that follows them. Giving a field the wrong id still compiles, since every
      // SwitchingProvider is built the same way and its type argument is taken from the field, so
      // a mistake only shows up when the wrong object is handed out.
      this.femaleMotivationItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.maleMotivationItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.motivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.pdfGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.pedometerCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.planAdjustViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.planCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.planSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.planViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.playerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // This follows the same pattern as the motivation providers above: ids 45 and 46 are
      // assigned before 44, and each id stays tied to its own binding whatever order the lines are
      // in.
      this.maleProblemZonesCProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.femaleProblemZonesCProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.problemZonesCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.profileSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.purchaseValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.quickReportFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.quickReportMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.reportRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.setEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.trainingPlanSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.unlockC31ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.videoPlayerScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.waterTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.welcomeWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.workoutDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.workoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map wrapper is built on every call. LazyClassKeyMap matches keys by class name, so
      // building it does not force every view-model class to be loaded.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This map is always empty. No view model here is registered for assisted creation, so a
      // lookup for any class returns null and the instance is created through getHiltViewModelMap
      // instead.
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Provider whose binding is selected by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This id must be unique across all three initialize methods. If two fields were given the
       * same id, both would yield the same kind of object.
       */
      private final int id;

      /**
       * The provider keeps all three scopes, so the binding its id selects can use singleton,
       * activity-retained or view-model-level objects. The constructor does not check the id
       * against any range.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
