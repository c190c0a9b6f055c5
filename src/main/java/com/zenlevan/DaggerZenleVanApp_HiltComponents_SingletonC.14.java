package com.zenlevan;

import com.zenlevan.domain.modules_environment.navigations.WorkoutNavigationImpl;
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment;
import com.zenlevan.ui.auth.LoginFragment;
import com.zenlevan.ui.fasting.FastingFragment;
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterFragment;
import com.zenlevan.ui.meal_plan.settings.all_plans.AllMealPlansListFragment;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalFragment;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;
import com.zenlevan.ui.onboarding.happy_weight.HappyWeightFragment;
import com.zenlevan.ui.onboarding.height.HeightBFragment;
import com.zenlevan.ui.onboarding.interests.ObInterestsAFragment;
import com.zenlevan.ui.onboarding.meals.MealsFragment;
import com.zenlevan.ui.onboarding.motivation.MotivationFragment;
import com.zenlevan.ui.onboarding.occasion.OccasionFragment;
import com.zenlevan.ui.onboarding.occasion_result.OccasionResultFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment_MembersInjector;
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
import com.zenlevan.ui.onboarding.sleep.SleepFragment;
import com.zenlevan.ui.onboarding.step_goal.StepGoalFragment;
import com.zenlevan.ui.onboarding.tags.TagsFragment;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAFragment;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAFragment_MembersInjector;
import com.zenlevan.ui.onboarding.training_duration.TrainingDurationFragment;
import com.zenlevan.ui.onboarding.training_frequency.TrainingFrequencyFragment;
import com.zenlevan.ui.onboarding.unfortunately.UnfortunatelyFragment;
import com.zenlevan.ui.onboarding.water.WaterFragment;
import com.zenlevan.ui.onboarding.weight.current_weight.WeightBFragment;
import com.zenlevan.ui.onboarding.weight.target_weight.TargetWeightBFragment;
import com.zenlevan.ui.payment.guides.GuidesPaymentFragment;
import com.zenlevan.ui.plan.PlanScreenFragment;
import com.zenlevan.ui.plan.PlanScreenFragment_MembersInjector;
import com.zenlevan.ui.plan.navigation.PlanNavigationFragment;
import com.zenlevan.ui.policies.LegalPopupPoliciesFragment;
import com.zenlevan.ui.policies.LegalPopupPoliciesFragment_MembersInjector;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionFragment;
import com.zenlevan.ui.workout.WorkoutDetailFragment;
import com.zenlevan.ui.workout.WorkoutDetailFragment_MembersInjector;
import com.zenlevan.water_tracker.ui.WaterTrackerFragment;
import com.zenlevan.water_tracker.ui.WaterTrackerFragment_MembersInjector;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog;
import com.zenlevan.workout.ui.video.VideoPlayerFragment;
import com.zenlevan.workout.ui.video.VideoPlayerFragment_MembersInjector;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutFragment;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutFragment_MembersInjector;

/**
 * Holds the component implementations. The fragment-level one is a private static nested class, so
 * it captures no outer instance and reaches app-wide objects only through its own singletonCImpl
 * field.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

  /**
   * Fills the fields of individual fragments. Objects created with new in these methods are made
   * per injection, while the analytics tracker is always read through singletonCImpl.
   */
  private static final class FragmentCImpl extends ZenleVanApp_HiltComponents.FragmentC {
    /**
     * Link to the app-wide component. Every analytics tracker injected in this class is obtained
     * through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills the two members every onboarding screen inherits from BaseObBuilderFragment. It
     * returns the same instance it was given, so injection mutates the fragment in place. The
     * methods down to injectTargetWeightBFragment2 repeat this pattern for other fragment types.
     * Only PlanReadyF and TargetBodyTypeA add a step of their own.
     */
    private HappyWeightFragment injectHappyWeightFragment2(HappyWeightFragment instance) {
      // A fresh FlowControllerFactory is built on every injection. No two onboarding screens, and
      // no two injections of the same screen, share a factory through this component. Any state
      // kept in it stays with one fragment instance.
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      // The tracker is fetched from the app-wide component's provider at injection time and is not
      // stored in FragmentCImpl. Whether repeated calls yield the same object depends on how that
      // provider is scoped.
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private HeightBFragment injectHeightBFragment2(HeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ObInterestsAFragment injectObInterestsAFragment2(ObInterestsAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MealsFragment injectMealsFragment2(MealsFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MotivationFragment injectMotivationFragment2(MotivationFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private OccasionFragment injectOccasionFragment2(OccasionFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private OccasionResultFragment injectOccasionResultFragment2(OccasionResultFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PlanReadyFFragment injectPlanReadyFFragment2(PlanReadyFFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // Runs after the two base-class injections, so every field from BaseObBuilderFragment and
      // from PlanReadyFFragment is set by the time the instance is returned.
      // planReadyFProviderFactory() is called once per injection, at this point.
      PlanReadyFFragment_MembersInjector.injectProviderFactory(instance, planReadyFProviderFactory());
      return instance;
    }

    private PlanReadyGFragment injectPlanReadyGFragment2(PlanReadyGFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PolicyConsentFragment injectPolicyConsentFragment2(PolicyConsentFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ProblemZonesCFragment injectProblemZonesCFragment2(ProblemZonesCFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ProblemZonesDFragment injectProblemZonesDFragment2(ProblemZonesDFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private RestrictiveDietFragment injectRestrictiveDietFragment2(RestrictiveDietFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveChoiceAFragment injectBehaveChoiceAFragment2(BehaveChoiceAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveEatingAFragment injectBehaveEatingAFragment2(BehaveEatingAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveImpulseAFragment injectBehaveImpulseAFragment2(BehaveImpulseAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveIntroAFragment injectBehaveIntroAFragment2(BehaveIntroAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveIntroBFragment injectBehaveIntroBFragment2(BehaveIntroBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveMultitaskingAFragment injectBehaveMultitaskingAFragment2(
        BehaveMultitaskingAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveOldHabitsAFragment injectBehaveOldHabitsAFragment2(
        BehaveOldHabitsAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveRoutinesAFragment injectBehaveRoutinesAFragment2(BehaveRoutinesAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveResultAFragment injectBehaveResultAFragment2(BehaveResultAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveResultBFragment injectBehaveResultBFragment2(BehaveResultBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private SleepFragment injectSleepFragment2(SleepFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private StepGoalFragment injectStepGoalFragment2(StepGoalFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TagsFragment injectTagsFragment2(TagsFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TargetBodyTypeAFragment injectTargetBodyTypeAFragment2(TargetBodyTypeAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // This follows the same layering as PlanReadyFFragment. The inherited onboarding fields are
      // filled first, then the one member that only TargetBodyTypeAFragment injects. Dropping
      // either step leaves that field unset after injection.
      TargetBodyTypeAFragment_MembersInjector.injectProviderFactory(instance, targetBodyTypeAProviderFactory());
      return instance;
    }

    private TrainingDurationFragment injectTrainingDurationFragment2(
        TrainingDurationFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TrainingFrequencyFragment injectTrainingFrequencyFragment2(
        TrainingFrequencyFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private UnfortunatelyFragment injectUnfortunatelyFragment2(UnfortunatelyFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WaterFragment injectWaterFragment2(WaterFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WeightBFragment injectWeightBFragment2(WeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TargetWeightBFragment injectTargetWeightBFragment2(TargetWeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PlanScreenFragment injectPlanScreenFragment2(PlanScreenFragment instance) {
      // PlanScreenFragment is set up through its own injector rather than BaseObBuilderFragment's.
      // It gets only an analytics tracker and no FlowControllerFactory.
      PlanScreenFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private LegalPopupPoliciesFragment injectLegalPopupPoliciesFragment2(
        LegalPopupPoliciesFragment instance) {
      // As with PlanScreenFragment, only the analytics tracker is injected here, through this
      // fragment's own injector.
      LegalPopupPoliciesFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WorkoutDetailFragment injectWorkoutDetailFragment2(WorkoutDetailFragment instance) {
      WorkoutDetailFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // Each injection gets its own WorkoutNavigationImpl. The workout screens below that take a
      // navigator never share one through this component.
      WorkoutDetailFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    private WaterTrackerFragment injectWaterTrackerFragment2(WaterTrackerFragment instance) {
      WaterTrackerFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private VideoPlayerFragment injectVideoPlayerFragment2(VideoPlayerFragment instance) {
      // VideoPlayerFragment receives only a new navigator. No analytics tracker is injected into
      // it here.
      VideoPlayerFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    private WelcomeWorkoutFragment injectWelcomeWorkoutFragment2(WelcomeWorkoutFragment instance) {
      // As with VideoPlayerFragment, only a new navigator is injected. This screen gets no
      // analytics tracker from this component.
      WelcomeWorkoutFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    /**
     * These overrides have empty bodies. The listed fragments receive no members from this
     * component, so calling any of them leaves the fragment unchanged.
     */
    @Override
    public void injectAllMealPlansListFragment(AllMealPlansListFragment allMealPlansListFragment) {
    }

    @Override
    public void injectBodyStatusFragment(BodyStatusFragment bodyStatusFragment) {
    }

    @Override
    public void injectBottomPanelFragment(BottomPanelFragment bottomPanelFragment) {
    }

    @Override
    public void injectCalorieGoalFragment(CalorieGoalFragment calorieGoalFragment) {
    }

    @Override
    public void injectCookbookFilterFragment(CookbookFilterFragment cookbookFilterFragment) {
    }

    @Override
    public void injectFastingFragment(FastingFragment fastingFragment) {
    }

    @Override
    public void injectGuidesPaymentFragment(GuidesPaymentFragment guidesPaymentFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectManageSubscriptionFragment(
        ManageSubscriptionFragment manageSubscriptionFragment) {
    }

    @Override
    public void injectPlanNavigationFragment(PlanNavigationFragment planNavigationFragment) {
    }

    @Override
    public void injectPlanTargetWeightTrackerDialog(
        PlanTargetWeightTrackerDialog planTargetWeightTrackerDialog) {
    }
  }
}
