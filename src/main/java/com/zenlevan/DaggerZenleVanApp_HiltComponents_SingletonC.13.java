package com.zenlevan;

import androidx.fragment.app.Fragment;
import com.zenlevan.di.meal_planner.MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory;
import com.zenlevan.domain.interactors.meal_plan.FitGetIsMetricSystemInteractor;
import com.zenlevan.insight.ui.InsightsFragment;
import com.zenlevan.ui.meal_plan.cookbook.CookbookFragment;
import com.zenlevan.ui.meal_plan.cookbook.page.CookbookPageFragment;
import com.zenlevan.ui.meal_plan.cookbook.search.SearchRecipeFragment;
import com.zenlevan.ui.meal_plan.main.MealPlanFragment;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeDialog;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeFragment;
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeFragment;
import com.zenlevan.ui.meal_plan.settings.all_plans.detail.MealPlanDetailFragment;
import com.zenlevan.ui.meal_plan.settings.allergies.AllergiesSettingsFragment;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsFragment;
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingsFragment;
import com.zenlevan.ui.onboarding.account_exists.AccountExistAFragment;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAFragment;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAProviderFactory;
import com.zenlevan.ui.onboarding.actual_body_type.a.FemaleActualBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.actual_body_type.a.MaleActualBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.age.AgeBFragment;
import com.zenlevan.ui.onboarding.attitude.AttitudeFragment;
import com.zenlevan.ui.onboarding.bad_habits.BadHabitsFragment;
import com.zenlevan.ui.onboarding.creating.CreatingCFragment;
import com.zenlevan.ui.onboarding.creating.b.CreatingBFragment;
import com.zenlevan.ui.onboarding.diet.UserDietFragment;
import com.zenlevan.ui.onboarding.discount.DiscountFragment;
import com.zenlevan.ui.onboarding.feedback.FeedbackFragment;
import com.zenlevan.ui.onboarding.feedback.provider.FeedbackProviderFactory;
import com.zenlevan.ui.onboarding.feedback.provider.FemaleFeedbackProvider;
import com.zenlevan.ui.onboarding.feedback.provider.MaleFeedbackProvider;
import com.zenlevan.ui.onboarding.fitness_level.a.FitnessLevelAFragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq1Fragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq5Fragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq6Fragment;
import com.zenlevan.ui.onboarding.fortunately.FortunatelyFragment;
import com.zenlevan.ui.onboarding.gender.GenderFragment;
import com.zenlevan.ui.onboarding.goal_plan.GoalPlanFragment;
import com.zenlevan.ui.onboarding.goals.SetGoalsAFragment;
import com.zenlevan.ui.onboarding.goals.providers.FemaleGoalsAItemProvider;
import com.zenlevan.ui.onboarding.goals.providers.GoalAProviderFactory;
import com.zenlevan.ui.onboarding.goals.providers.MaleGoalsAItemProvider;
import com.zenlevan.ui.onboarding.happy_weight.HappyWeightFragment;
import com.zenlevan.ui.onboarding.height.HeightBFragment;
import com.zenlevan.ui.onboarding.interests.ObInterestsAFragment;
import com.zenlevan.ui.onboarding.meals.MealsFragment;
import com.zenlevan.ui.onboarding.motivation.MotivationFragment;
import com.zenlevan.ui.onboarding.occasion.OccasionFragment;
import com.zenlevan.ui.onboarding.occasion_result.OccasionResultFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.FemalePlanReadyFProvider;
import com.zenlevan.ui.onboarding.plan_ready.f.MalePlanReadyFProvider;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFProviderFactory;
import com.zenlevan.ui.onboarding.plan_ready.g.PlanReadyGFragment;
import com.zenlevan.ui.onboarding.policy_consent.PolicyConsentFragment;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCFragment;
import com.zenlevan.ui.onboarding.problem_zones.d.ProblemZonesDFragment;
import com.zenlevan.ui.onboarding.restrictive_diet.RestrictiveDietFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveChoiceAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveEatingAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveImpulseAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroBFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveMultitaskingAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveOldHabitsAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveRoutinesAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.result.a.BehaveResultAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.result.b.BehaveResultBFragment;
import com.zenlevan.ui.onboarding.target_body_type.a.FemaleTargetBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.target_body_type.a.MaleTargetBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAProviderFactory;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel;
import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel;

public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * Dependency container for one Fragment instance. It keeps references to its singleton,
   * activity-retained and activity parents so that bindings it cannot make itself come from the
   * wider scopes.
   */
  private static final class FragmentCImpl extends ZenleVanApp_HiltComponents.FragmentC {
    /**
     * Source of app-wide bindings such as the user flow interactor and the meal planner factory
     * provider.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Points at this same object; it is passed into every SwitchingProvider so each one can reach
     * this fragment's bindings. Field initializers run before the constructor body, so it is
     * already set when initialize() reads it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment this component was created for. Module methods that need a fragment, such as
     * the view model factories, receive this instance.
     */
    private final Fragment fragment;

    /**
     * Package-private and assigned only in initialize(), never reassigned. The factory methods
     * read these ten fields directly.
     */
    Provider<FemaleActualBodyTypeAItemProvider> femaleActualBodyTypeAItemProvider;

    Provider<MaleActualBodyTypeAItemProvider> maleActualBodyTypeAItemProvider;

    Provider<FemaleFeedbackProvider> femaleFeedbackProvider;

    Provider<MaleFeedbackProvider> maleFeedbackProvider;

    Provider<FemaleGoalsAItemProvider> femaleGoalsAItemProvider;

    Provider<MaleGoalsAItemProvider> maleGoalsAItemProvider;

    Provider<FemalePlanReadyFProvider> femalePlanReadyFProvider;

    Provider<MalePlanReadyFProvider> malePlanReadyFProvider;

    Provider<FemaleTargetBodyTypeAItemProvider> femaleTargetBodyTypeAItemProvider;

    Provider<MaleTargetBodyTypeAItemProvider> maleTargetBodyTypeAItemProvider;

    /**
     * Called once per fragment. The fragment passed in is stored and used for every fragment-bound
     * binding in this component.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // These four assignments must come before initialize(). initialize() passes singletonCImpl,
      // activityRetainedCImpl and activityCImpl into every SwitchingProvider, and any still unset
      // would be captured as null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      // After this call all ten item-provider fields are non-null, so the factory methods below
      // may run at any point after construction.
      initialize(fragmentParam);
    }

    /**
     * Not cached: each call makes a new interactor around the user flow interactor held by the
     * singleton component.
     */
    FitGetIsMetricSystemInteractor fitGetIsMetricSystemInteractor() {
      return new FitGetIsMetricSystemInteractor(singletonCImpl.getUserFlowInteractor());
    }

    /**
     * Binds the recipe detail factory to this component's fragment. It calls get() on the
     * singleton meal planner provider each time, so whether callers share one meal planner object
     * depends on how that provider is scoped. The unit-system interactor is rebuilt for every
     * call.
     */
    RecipeDetailViewModel.Factory recipeDetailViewModelFactory() {
      return MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory.provideRecipeDetailViewModelFactory(fragment, singletonCImpl.provideMealPlannerFactoryProvider.get(), fitGetIsMetricSystemInteractor());
    }

    /**
     * Unlike recipeDetailViewModelFactory(), this takes no unit-system interactor, only the
     * fragment and the meal planner from the singleton component.
     */
    DietDetailViewModel.Factory dietDetailViewModelFactory() {
      return MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory.provideDietDetailViewModelFactory(fragment, singletonCImpl.provideMealPlannerFactoryProvider.get());
    }

    /**
     * Builds a new factory on every call and hands it Providers rather than instances. No female
     * or male item provider is created here; one is obtained only when the factory calls get() on
     * it.
     */
    ActualBodyTypeAProviderFactory actualBodyTypeAProviderFactory() {
      return new ActualBodyTypeAProviderFactory(femaleActualBodyTypeAItemProvider, maleActualBodyTypeAItemProvider);
    }

    /**
     * Same pattern as actualBodyTypeAProviderFactory(): a new factory per call, given the female
     * and male Providers without resolving either.
     */
    FeedbackProviderFactory feedbackProviderFactory() {
      return new FeedbackProviderFactory(femaleFeedbackProvider, maleFeedbackProvider);
    }

    /**
     * A new factory per call, wired to the goals item Providers made at indices 4 and 5 in
     * initialize().
     */
    GoalAProviderFactory goalAProviderFactory() {
      return new GoalAProviderFactory(femaleGoalsAItemProvider, maleGoalsAItemProvider);
    }

    /**
     * A new factory per call, wired to the plan-ready Providers made at indices 6 and 7 in
     * initialize().
     */
    PlanReadyFProviderFactory planReadyFProviderFactory() {
      return new PlanReadyFProviderFactory(femalePlanReadyFProvider, malePlanReadyFProvider);
    }

    /**
     * A new factory per call, wired to the target-body-type Providers made at indices 8 and 9 in
     * initialize().
     */
    TargetBodyTypeAProviderFactory targetBodyTypeAProviderFactory() {
      return new TargetBodyTypeAProviderFactory(femaleTargetBodyTypeAItemProvider, maleTargetBodyTypeAItemProvider);
    }

    // Each provider is served by a SwitchingProvider keyed by its index.
    private void initialize(final Fragment fragmentParam) {
      // Each index is the only thing that tells these providers apart, and it decides which type
      // get() returns. Swapping two numbers would hand, say, a male item provider to a field typed
      // for the female one. New entries need a fresh index, not one already in use from 0 to 9.
      this.femaleActualBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      this.maleActualBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      this.femaleFeedbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.maleFeedbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      this.femaleGoalsAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.maleGoalsAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.femalePlanReadyFProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.malePlanReadyFProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.femaleTargetBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
      this.maleTargetBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
    }

    /**
     * Each FragmentC entry point below forwards to a matching private helper that fills that
     * fragment's injected members. Hilt calls the public method, so its name and parameter type
     * must stay in step with the FragmentC declaration it overrides.
     */
    @Override
    public void injectInsightsFragment(InsightsFragment insightsFragment) {
      injectInsightsFragment2(insightsFragment);
    }

    @Override
    public void injectCookbookFragment(CookbookFragment cookbookFragment) {
      injectCookbookFragment2(cookbookFragment);
    }

    @Override
    public void injectCookbookPageFragment(CookbookPageFragment cookbookPageFragment) {
      injectCookbookPageFragment2(cookbookPageFragment);
    }

    @Override
    public void injectSearchRecipeFragment(SearchRecipeFragment searchRecipeFragment) {
      injectSearchRecipeFragment2(searchRecipeFragment);
    }

    @Override
    public void injectMealPlanFragment(MealPlanFragment mealPlanFragment) {
      injectMealPlanFragment2(mealPlanFragment);
    }

    @Override
    public void injectDailyRecipesFragment(DailyRecipesFragment dailyRecipesFragment) {
      injectDailyRecipesFragment2(dailyRecipesFragment);
    }

    @Override
    public void injectChangeRecipeDialog(ChangeRecipeDialog changeRecipeDialog) {
      injectChangeRecipeDialog2(changeRecipeDialog);
    }

    @Override
    public void injectChangeRecipeFragment(ChangeRecipeFragment changeRecipeFragment) {
      injectChangeRecipeFragment2(changeRecipeFragment);
    }

    @Override
    public void injectRecipeDetailsFragment(RecipeDetailsFragment recipeDetailsFragment) {
      injectRecipeDetailsFragment2(recipeDetailsFragment);
    }

    @Override
    public void injectReportRecipeFragment(ReportRecipeFragment reportRecipeFragment) {
      injectReportRecipeFragment2(reportRecipeFragment);
    }

    @Override
    public void injectMealPlanDetailFragment(MealPlanDetailFragment mealPlanDetailFragment) {
      injectMealPlanDetailFragment2(mealPlanDetailFragment);
    }

    @Override
    public void injectAllergiesSettingsFragment(
        AllergiesSettingsFragment allergiesSettingsFragment) {
      injectAllergiesSettingsFragment2(allergiesSettingsFragment);
    }

    @Override
    public void injectMealSettingsFragment(MealSettingsFragment mealSettingsFragment) {
      injectMealSettingsFragment2(mealSettingsFragment);
    }

    @Override
    public void injectMealPlanSettingsFragment(MealPlanSettingsFragment mealPlanSettingsFragment) {
      injectMealPlanSettingsFragment2(mealPlanSettingsFragment);
    }

    @Override
    public void injectAccountExistAFragment(AccountExistAFragment accountExistAFragment) {
      injectAccountExistAFragment2(accountExistAFragment);
    }

    /**
     * Onboarding screens with separate female and male variants are served through the provider
     * factories above rather than by direct instances.
     */
    @Override
    public void injectActualBodyTypeAFragment(ActualBodyTypeAFragment actualBodyTypeAFragment) {
      injectActualBodyTypeAFragment2(actualBodyTypeAFragment);
    }

    @Override
    public void injectAgeBFragment(AgeBFragment ageBFragment) {
      injectAgeBFragment2(ageBFragment);
    }

    @Override
    public void injectAttitudeFragment(AttitudeFragment attitudeFragment) {
      injectAttitudeFragment2(attitudeFragment);
    }

    @Override
    public void injectBadHabitsFragment(BadHabitsFragment badHabitsFragment) {
      injectBadHabitsFragment2(badHabitsFragment);
    }

    @Override
    public void injectCreatingCFragment(CreatingCFragment creatingCFragment) {
      injectCreatingCFragment2(creatingCFragment);
    }

    @Override
    public void injectCreatingBFragment(CreatingBFragment creatingBFragment) {
      injectCreatingBFragment2(creatingBFragment);
    }

    @Override
    public void injectUserDietFragment(UserDietFragment userDietFragment) {
      injectUserDietFragment2(userDietFragment);
    }

    @Override
    public void injectDiscountFragment(DiscountFragment discountFragment) {
      injectDiscountFragment2(discountFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectFitnessLevelAFragment(FitnessLevelAFragment fitnessLevelAFragment) {
      injectFitnessLevelAFragment2(fitnessLevelAFragment);
    }

    @Override
    public void injectFitnessLevelBq1Fragment(FitnessLevelBq1Fragment fitnessLevelBq1Fragment) {
      injectFitnessLevelBq1Fragment2(fitnessLevelBq1Fragment);
    }

    @Override
    public void injectFitnessLevelBq5Fragment(FitnessLevelBq5Fragment fitnessLevelBq5Fragment) {
      injectFitnessLevelBq5Fragment2(fitnessLevelBq5Fragment);
    }

    @Override
    public void injectFitnessLevelBq6Fragment(FitnessLevelBq6Fragment fitnessLevelBq6Fragment) {
      injectFitnessLevelBq6Fragment2(fitnessLevelBq6Fragment);
    }

    @Override
    public void injectFortunatelyFragment(FortunatelyFragment fortunatelyFragment) {
      injectFortunatelyFragment2(fortunatelyFragment);
    }

    @Override
    public void injectGenderFragment(GenderFragment genderFragment) {
      injectGenderFragment2(genderFragment);
    }

    @Override
    public void injectGoalPlanFragment(GoalPlanFragment goalPlanFragment) {
      injectGoalPlanFragment2(goalPlanFragment);
    }

    @Override
    public void injectSetGoalsAFragment(SetGoalsAFragment setGoalsAFragment) {
      injectSetGoalsAFragment2(setGoalsAFragment);
    }

    @Override
    public void injectHappyWeightFragment(HappyWeightFragment happyWeightFragment) {
      injectHappyWeightFragment2(happyWeightFragment);
    }

    @Override
    public void injectHeightBFragment(HeightBFragment heightBFragment) {
      injectHeightBFragment2(heightBFragment);
    }

    @Override
    public void injectObInterestsAFragment(ObInterestsAFragment obInterestsAFragment) {
      injectObInterestsAFragment2(obInterestsAFragment);
    }

    @Override
    public void injectMealsFragment(MealsFragment mealsFragment) {
      injectMealsFragment2(mealsFragment);
    }

    @Override
    public void injectMotivationFragment(MotivationFragment motivationFragment) {
      injectMotivationFragment2(motivationFragment);
    }

    @Override
    public void injectOccasionFragment(OccasionFragment occasionFragment) {
      injectOccasionFragment2(occasionFragment);
    }

    @Override
    public void injectOccasionResultFragment(OccasionResultFragment occasionResultFragment) {
      injectOccasionResultFragment2(occasionResultFragment);
    }

    @Override
    public void injectPlanReadyFFragment(PlanReadyFFragment planReadyFFragment) {
      injectPlanReadyFFragment2(planReadyFFragment);
    }

    @Override
    public void injectPlanReadyGFragment(PlanReadyGFragment planReadyGFragment) {
      injectPlanReadyGFragment2(planReadyGFragment);
    }

    @Override
    public void injectPolicyConsentFragment(PolicyConsentFragment policyConsentFragment) {
      injectPolicyConsentFragment2(policyConsentFragment);
    }

    @Override
    public void injectProblemZonesCFragment(ProblemZonesCFragment problemZonesCFragment) {
      injectProblemZonesCFragment2(problemZonesCFragment);
    }

    @Override
    public void injectProblemZonesDFragment(ProblemZonesDFragment problemZonesDFragment) {
      injectProblemZonesDFragment2(problemZonesDFragment);
    }

    @Override
    public void injectRestrictiveDietFragment(RestrictiveDietFragment restrictiveDietFragment) {
      injectRestrictiveDietFragment2(restrictiveDietFragment);
    }

    @Override
    public void injectBehaveChoiceAFragment(BehaveChoiceAFragment behaveChoiceAFragment) {
      injectBehaveChoiceAFragment2(behaveChoiceAFragment);
    }

    @Override
    public void injectBehaveEatingAFragment(BehaveEatingAFragment behaveEatingAFragment) {
      injectBehaveEatingAFragment2(behaveEatingAFragment);
    }

    @Override
    public void injectBehaveImpulseAFragment(BehaveImpulseAFragment behaveImpulseAFragment) {
      injectBehaveImpulseAFragment2(behaveImpulseAFragment);
    }

    @Override
    public void injectBehaveIntroAFragment(BehaveIntroAFragment behaveIntroAFragment) {
      injectBehaveIntroAFragment2(behaveIntroAFragment);
    }

    @Override
    public void injectBehaveIntroBFragment(BehaveIntroBFragment behaveIntroBFragment) {
      injectBehaveIntroBFragment2(behaveIntroBFragment);
    }

    @Override
    public void injectBehaveMultitaskingAFragment(
        BehaveMultitaskingAFragment behaveMultitaskingAFragment) {
      injectBehaveMultitaskingAFragment2(behaveMultitaskingAFragment);
    }

    @Override
    public void injectBehaveOldHabitsAFragment(BehaveOldHabitsAFragment behaveOldHabitsAFragment) {
      injectBehaveOldHabitsAFragment2(behaveOldHabitsAFragment);
    }

    @Override
    public void injectBehaveRoutinesAFragment(BehaveRoutinesAFragment behaveRoutinesAFragment) {
      injectBehaveRoutinesAFragment2(behaveRoutinesAFragment);
    }

    @Override
    public void injectBehaveResultAFragment(BehaveResultAFragment behaveResultAFragment) {
      injectBehaveResultAFragment2(behaveResultAFragment);
    }

    @Override
    public void injectBehaveResultBFragment(BehaveResultBFragment behaveResultBFragment) {
      injectBehaveResultBFragment2(behaveResultBFragment);
    }
  }

}
