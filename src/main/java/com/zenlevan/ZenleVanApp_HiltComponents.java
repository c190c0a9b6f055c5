/*
 * Declares the app's dependency-injection component tree for Hilt and Dagger: one root singleton
 * component and seven subcomponents below it, each tied to an Android lifetime. Parent links come
 * from the small builder modules at the bottom: a parent installs a module whose subcomponents
 * attribute names the child, and that module binds the child's Builder to the library's generic
 * builder type. The chain is SingletonC, then ActivityRetainedC and ServiceC; ActivityRetainedC
 * holds ActivityC and ViewModelC; ActivityC holds FragmentC and ViewC; FragmentC holds
 * ViewWithFragmentC. Each component also implements injector interfaces for the Android classes it
 * serves, and entry-point interfaces through which library and app code reach its bindings. An
 * Android class can only be injected from a component that implements its injector interface.
 */
package com.zenlevan;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenlevan.di.HiltWrapper_InitializersEntryPoint;
import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.analytics.AnalyticsEntryPoint;
import com.zenlevan.di.analytics.AnalyticsModule;
import com.zenlevan.di.auth.AuthDataSourceModule;
import com.zenlevan.di.auth.AuthInteractorModule;
import com.zenlevan.di.auth.AuthViewModelFactory;
import com.zenlevan.di.auth.AuthViewModelsModule;
import com.zenlevan.di.billing.BillingModule;
import com.zenlevan.di.billing.BillingViewModelEntryPoint;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.meal_planner.MealPlannerFragmentModule;
import com.zenlevan.di.meal_planner.MealPlannerModule;
import com.zenlevan.di.modules.AppIntentsModule;
import com.zenlevan.di.modules.ModulesEnvironmentModule;
import com.zenlevan.di.modules.ModulesNavigatorModule;
import com.zenlevan.di.modules.ShortcutManagerModule;
import com.zenlevan.di.pedometer.PedometerFactory;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.di.testania.TestaniaModule;
import com.zenlevan.fasting.di.FastingDataSourceModule;
import com.zenlevan.fasting.di.HiltWrapper_InterfaceModule;
import com.zenlevan.fasting.di.InteractorModule;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.di.NavigatorEntryPoint;
import com.zenlevan.fasting.service.FastingService_GeneratedInjector;
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment_GeneratedInjector;
import com.zenlevan.fasting.ui.body_status.BodyStatusViewModel;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules;
import com.zenlevan.fasting.ui.complete.HiltWrapper_FastingCompleteMviViewModel_FastingCompleteMviViewModelFactoryEntryPoint;
import com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules;
import com.zenlevan.fasting.worker.StartFastingServiceWorker_HiltModule;
import com.zenlevan.feature.feedback.di.HiltWrapper_ConnectorModule;
import com.zenlevan.feature.feedback.di.HiltWrapper_UtilsBindModule;
import com.zenlevan.feature.feedback.di.UtilsProviderModule;
import com.zenlevan.feature.reminder.di.NotificationModule;
import com.zenlevan.feature.reminder.ui.reminder_manager.HiltWrapper_ReminderManagerMviViewModel_ReminderManagerMviViewModelEntryPoint;
import com.zenlevan.insight.ui.InsightsFragment_GeneratedInjector;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules;
import com.zenlevan.onboarding.di.HiltWrapper_OnBoardingConnectorModule;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules;
import com.zenlevan.pedometer.receiver.RebootReceiver_GeneratedInjector;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker_HiltModule;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules;
import com.zenlevan.services.CloudMessageService_GeneratedInjector;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules;
import com.zenlevan.ui.auth.AuthActivity_GeneratedInjector;
import com.zenlevan.ui.auth.LoginFragment_GeneratedInjector;
import com.zenlevan.ui.auth.ResetPasswordFragment_GeneratedInjector;
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity_GeneratedInjector;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules;
import com.zenlevan.ui.debug_mode.DebugTempUserActivity_GeneratedInjector;
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity_GeneratedInjector;
import com.zenlevan.ui.fasting.FastingFragment_GeneratedInjector;
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager;
import com.zenlevan.ui.main.MainActivity_GeneratedInjector;
import com.zenlevan.ui.main.MainViewModel_HiltModules;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules;
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment_GeneratedInjector;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.CookbookFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.page.CookbookPageFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.search.SearchRecipeFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.main.MealPlanFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeDialog_GeneratedInjector;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.all_plans.AllMealPlansListFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.all_plans.detail.MealPlanDetailFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.settings.allergies.AllergiesSettingsFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsFragment_GeneratedInjector;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingsFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules;
import com.zenlevan.ui.onboarding.account_exists.AccountExistAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.age.AgeBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.attitude.AttitudeFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.bad_habits.BadHabitsFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity_GeneratedInjector;
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity_GeneratedInjector;
import com.zenlevan.ui.onboarding.creating.CreatingCFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.creating.b.CreatingBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules;
import com.zenlevan.ui.onboarding.diet.UserDietFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.discount.DiscountFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.feedback.FeedbackFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.fitness_level.a.FitnessLevelAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq1Fragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq5Fragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq6Fragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.fortunately.FortunatelyFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.gender.GenderFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.goal_plan.GoalPlanFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.goals.SetGoalsAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.happy_weight.HappyWeightFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.height.HeightBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.interests.ObInterestsAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.meals.MealsFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.motivation.MotivationFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules;
import com.zenlevan.ui.onboarding.occasion.OccasionFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.occasion_result.OccasionResultFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.plan_ready.g.PlanReadyGFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.policy_consent.PolicyConsentFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules;
import com.zenlevan.ui.onboarding.problem_zones.d.ProblemZonesDFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.restrictive_diet.RestrictiveDietFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveChoiceAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveEatingAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveImpulseAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveMultitaskingAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveOldHabitsAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveRoutinesAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.result.a.BehaveResultAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.scoring.screens.result.b.BehaveResultBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.sleep.SleepFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.start.StartActivity_GeneratedInjector;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules;
import com.zenlevan.ui.onboarding.step_goal.StepGoalFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.tags.TagsFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.training_duration.TrainingDurationFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.training_frequency.TrainingFrequencyFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.unfortunately.UnfortunatelyFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.water.WaterFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.weight.current_weight.WeightBFragment_GeneratedInjector;
import com.zenlevan.ui.onboarding.weight.target_weight.TargetWeightBFragment_GeneratedInjector;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules;
import com.zenlevan.ui.payment.guides.GuidesPaymentFragment_GeneratedInjector;
import com.zenlevan.ui.payment.v28_c.UnlockC28Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules;
import com.zenlevan.ui.payment.v29_c.UnlockC29Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v30_c.UnlockC30Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v31_c.UnlockC31Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules;
import com.zenlevan.ui.payment.v32_c.UnlockC32Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v33_c.UnlockC33Fragment_GeneratedInjector;
import com.zenlevan.ui.payment.v33_c.UnlockC33ViewModel;
import com.zenlevan.ui.plan.PlanScreenFragment_GeneratedInjector;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules;
import com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel;
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel;
import com.zenlevan.ui.plan.day_plan.items.HiltWrapper_PlanSectionViewModel_SectionViewModelFactoryEntryPoint;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules;
import com.zenlevan.ui.plan.day_plan.items.header.HiltWrapper_HeaderGoalViewModel_HeaderGoalViewModelFactoryEntryPoint;
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel;
import com.zenlevan.ui.plan.navigation.PlanNavigationFragment_GeneratedInjector;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules;
import com.zenlevan.ui.policies.LegalPopupPoliciesFragment_GeneratedInjector;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules;
import com.zenlevan.ui.settings.SettingsFragment_GeneratedInjector;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules;
import com.zenlevan.ui.settings.courses.CourseHelper;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.list.GuidesHelper;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity_GeneratedInjector;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionFragment_GeneratedInjector;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules;
import com.zenlevan.ui.splash.SplashActivity_GeneratedInjector;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules;
import com.zenlevan.ui.video.VideoPlayerActivity_GeneratedInjector;
import com.zenlevan.ui.workout.WorkoutDetailFragment_GeneratedInjector;
import com.zenlevan.ui.workout.settings.PlayerSettingsFragment_GeneratedInjector;
import com.zenlevan.ui.workout.share.ChooseAppDialogFragment_GeneratedInjector;
import com.zenlevan.ui.workout.share.WorkoutShareFragment_GeneratedInjector;
import com.zenlevan.ui.workout.share.WorkoutShareViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.info.StreakInfoFragment_GeneratedInjector;
import com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.progress.StreakProgressFragment_GeneratedInjector;
import com.zenlevan.ui.workout.streaks.progress.StreakProgressViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.summary.StreakSummaryFragment_GeneratedInjector;
import com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel_HiltModules;
import com.zenlevan.water_tracker.ui.WaterTrackerFragment_GeneratedInjector;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules;
import com.zenlevan.weight_tracker.ui.HiltWrapper_WeightTrackerViewModel_WeightTrackerViewModelFactoryEntryPoint;
import com.zenlevan.weight_tracker.ui.dialogs.current.PlanWeightTrackerDialog_GeneratedInjector;
import com.zenlevan.weight_tracker.ui.dialogs.current.WeightTrackerDialogViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog_GeneratedInjector;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.TargetWeightTrackerDialogViewModel;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_HiltModule;
import com.zenlevan.workers.LoadAudioTracksWorker_HiltModule;
import com.zenlevan.workers.SendCoursePurchasedWorker_HiltModule;
import com.zenlevan.workers.SendGuidePurchasedWorker_HiltModule;
import com.zenlevan.workers.SubmitPendingEventsWorker_HiltModule;
import com.zenlevan.workers.SyncUserFeaturesWorker_HiltModule;
import com.zenlevan.workout.di.HiltWrapper_ViewModelFactoryEntryPoint;
import com.zenlevan.workout.service.VideoPlayerService_GeneratedInjector;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules;
import com.zenlevan.workout.ui.video.VideoPlayerFragment_GeneratedInjector;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutFragment_GeneratedInjector;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a holder for the nested component and module types; it has no fields or behaviour. Dagger
 * reads the annotations on the nested abstract types and builds the concrete components from them,
 * so every rule that matters here lives in those annotations and implements lists.
 */
public final class ZenleVanApp_HiltComponents {
  /**
   * Private and empty, so the holder itself cannot be created; only its static nested types are
   * used.
   */
  private ZenleVanApp_HiltComponents() {
  }

  /**
   * Innermost component, for views that sit under a fragment. It installs no modules and
   * implements no injector interfaces, so everything it can supply comes from its ancestors:
   * FragmentC, then ActivityC, ActivityRetainedC and SingletonC. It becomes a child of FragmentC
   * only because FragmentC installs ViewWithFragmentCBuilderModule, which names it in its
   * subcomponents attribute.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Adds no methods to ViewWithFragmentComponentBuilder, so the seed values it takes are exactly
     * those that library interface declares. ViewWithFragmentCBuilderModule aliases it to that
     * interface, which lets library code build one of these components per view without knowing
     * this concrete type.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, made a child of ActivityC by FragmentCBuilderModule. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child; installing
   * MealPlannerFragmentModule here means those bindings are visible to fragments and views beneath
   * them, but not to activities, view models or services. Each *_GeneratedInjector interface
   * declares the inject method for one fragment or dialog class, and a fragment whose injector is
   * absent from this list cannot be injected from this component. The remaining interfaces are the
   * library's fragment entry point for default view model factories and the entry point that hands
   * out the ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          MealPlannerFragmentModule.class
      }
  )
  public abstract static class FragmentC implements BodyStatusFragment_GeneratedInjector, InsightsFragment_GeneratedInjector, LoginFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, FastingFragment_GeneratedInjector, BottomPanelFragment_GeneratedInjector, CookbookFragment_GeneratedInjector, CookbookFilterFragment_GeneratedInjector, CookbookPageFragment_GeneratedInjector, SearchRecipeFragment_GeneratedInjector, MealPlanFragment_GeneratedInjector, DailyRecipesFragment_GeneratedInjector, ChangeRecipeDialog_GeneratedInjector, ChangeRecipeFragment_GeneratedInjector, RecipeDetailsFragment_GeneratedInjector, ReportRecipeFragment_GeneratedInjector, AllMealPlansListFragment_GeneratedInjector, MealPlanDetailFragment_GeneratedInjector, AllergiesSettingsFragment_GeneratedInjector, CalorieGoalFragment_GeneratedInjector, MealSettingsFragment_GeneratedInjector, MealPlanSettingsFragment_GeneratedInjector, AccountExistAFragment_GeneratedInjector, ActualBodyTypeAFragment_GeneratedInjector, AgeBFragment_GeneratedInjector, AttitudeFragment_GeneratedInjector, BadHabitsFragment_GeneratedInjector, CreatingCFragment_GeneratedInjector, CreatingBFragment_GeneratedInjector, UserDietFragment_GeneratedInjector, DiscountFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, FitnessLevelAFragment_GeneratedInjector, FitnessLevelBq1Fragment_GeneratedInjector, FitnessLevelBq5Fragment_GeneratedInjector, FitnessLevelBq6Fragment_GeneratedInjector, FortunatelyFragment_GeneratedInjector, GenderFragment_GeneratedInjector, GoalPlanFragment_GeneratedInjector, SetGoalsAFragment_GeneratedInjector, HappyWeightFragment_GeneratedInjector, HeightBFragment_GeneratedInjector, ObInterestsAFragment_GeneratedInjector, MealsFragment_GeneratedInjector, MotivationFragment_GeneratedInjector, OccasionFragment_GeneratedInjector, OccasionResultFragment_GeneratedInjector, PlanReadyFFragment_GeneratedInjector, PlanReadyGFragment_GeneratedInjector, PolicyConsentFragment_GeneratedInjector, ProblemZonesCFragment_GeneratedInjector, ProblemZonesDFragment_GeneratedInjector, RestrictiveDietFragment_GeneratedInjector, BehaveChoiceAFragment_GeneratedInjector, BehaveEatingAFragment_GeneratedInjector, BehaveImpulseAFragment_GeneratedInjector, BehaveIntroAFragment_GeneratedInjector, BehaveIntroBFragment_GeneratedInjector, BehaveMultitaskingAFragment_GeneratedInjector, BehaveOldHabitsAFragment_GeneratedInjector, BehaveRoutinesAFragment_GeneratedInjector, BehaveResultAFragment_GeneratedInjector, BehaveResultBFragment_GeneratedInjector, SleepFragment_GeneratedInjector, StepGoalFragment_GeneratedInjector, TagsFragment_GeneratedInjector, TargetBodyTypeAFragment_GeneratedInjector, TrainingDurationFragment_GeneratedInjector, TrainingFrequencyFragment_GeneratedInjector, UnfortunatelyFragment_GeneratedInjector, WaterFragment_GeneratedInjector, WeightBFragment_GeneratedInjector, TargetWeightBFragment_GeneratedInjector, GuidesPaymentFragment_GeneratedInjector, UnlockC28Fragment_GeneratedInjector, UnlockC29Fragment_GeneratedInjector, UnlockC30Fragment_GeneratedInjector, UnlockC31Fragment_GeneratedInjector, UnlockC32Fragment_GeneratedInjector, UnlockC33Fragment_GeneratedInjector, PlanScreenFragment_GeneratedInjector, PlanNavigationFragment_GeneratedInjector, LegalPopupPoliciesFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ManageSubscriptionFragment_GeneratedInjector, WorkoutDetailFragment_GeneratedInjector, WaterTrackerFragment_GeneratedInjector, PlanWeightTrackerDialog_GeneratedInjector, PlanTargetWeightTrackerDialog_GeneratedInjector, VideoPlayerFragment_GeneratedInjector, WelcomeWorkoutFragment_GeneratedInjector, StreakInfoFragment_GeneratedInjector, StreakProgressFragment_GeneratedInjector, StreakSummaryFragment_GeneratedInjector, PlayerSettingsFragment_GeneratedInjector, WorkoutShareFragment_GeneratedInjector, ChooseAppDialogFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, com.zenlevan.feature.feedback.rate_us.RateUsEDialog_GeneratedInjector, com.zenlevan.ui.settings.account.AccountSettingsFragment_GeneratedInjector, com.zenlevan.ui.settings.account.change_password.ChangePasswordFragment_GeneratedInjector, com.zenlevan.ui.settings.advanced.AdvancedSettingsFragment_GeneratedInjector, com.zenlevan.ui.settings.advanced.battery.AccurateStepCountingFragment_GeneratedInjector, com.zenlevan.ui.settings.advanced.cache.ClearCacheFragment_GeneratedInjector, com.zenlevan.ui.settings.courses.CoursesFragment_GeneratedInjector, com.zenlevan.ui.settings.guides.list.GuidesListFragment_GeneratedInjector, com.zenlevan.ui.settings.language.ChangeLanguageFragment_GeneratedInjector, com.zenlevan.ui.settings.legal.LegalFragment_GeneratedInjector, com.zenlevan.ui.settings.methodology_sources.MethodologySourcesFragment_GeneratedInjector, com.zenlevan.ui.settings.profile.ProfileFragment_GeneratedInjector, com.zenlevan.ui.settings.set_email.SetEmailFragment_GeneratedInjector, com.zenlevan.ui.settings.set_email.SignUpEmailFragment_GeneratedInjector, com.zenlevan.ui.plan.adjust.PlanAdjustFragment_GeneratedInjector, com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutFragment_GeneratedInjector, com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingFragment_GeneratedInjector, com.zenlevan.ui.plan.plan_setup.BaseSetupFragment_GeneratedInjector, com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupFragment_GeneratedInjector, com.zenlevan.fasting.ui.complete.FastingCompleteFragment_GeneratedInjector, com.zenlevan.fasting.ui.history.FastingHistoryFragment_GeneratedInjector, com.zenlevan.fasting.ui.plans.FastingPlansFragment_GeneratedInjector, com.zenlevan.feature.feedback.nps.fragments.GiveUsFeedbackFragment_GeneratedInjector, com.zenlevan.ui.onboarding.goal_reminder.GoalReminderFragment_GeneratedInjector {
    // Seeded through FragmentComponentBuilder and obtained from ActivityC via
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint. Hilt makes one FragmentC per
    // fragment instance, so a binding scoped to this component is shared within one fragment and
    // its views but never between two fragments of the same activity.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views hosted directly by an activity, made a child of ActivityC by
   * ViewCBuilderModule. Like ViewWithFragmentC it installs no modules and implements no injectors,
   * so a view injected here sees activity, activity-retained and singleton bindings, and nothing
   * from FragmentC, MealPlannerFragmentModule included.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Takes only the seeds that ViewComponentBuilder declares; ActivityC hands it out through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, and each view gets its own ViewC built
     * from it.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component created for each view model, made a child of ActivityRetainedC by
   * ViewModelCBuilderModule, so view models see retained and singleton bindings but nothing from
   * ActivityC or FragmentC. Each *_HiltModules.BindsModule contributes one view model class to the
   * map that Hilt's view model factory reads through ViewModelFactoriesEntryPoint, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the library side of that factory.
   * The 67 BindsModules here pair one-to-one with the 67 KeyModules in ActivityRetainedC; the
   * KeyModule marks a class as one Hilt may build and the BindsModule supplies the instance, so
   * both lists are kept in step.
   */
  @Subcomponent(
      modules = {
          BottomPanelViewModel_HiltModules.BindsModule.class,
          CalorieGoalViewModel_HiltModules.BindsModule.class,
          CancelSubscriptionWarningViewModel_HiltModules.BindsModule.class,
          ChangeDaysMviViewModel_HiltModules.BindsModule.class,
          ClearCacheViewModel_HiltModules.BindsModule.class,
          CoachingCardViewModel_HiltModules.BindsModule.class,
          CookbookFilterViewModel_HiltModules.BindsModule.class,
          CookbookParentViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          CreatingBViewModel_HiltModules.BindsModule.class,
          DailyRecipesViewModel_HiltModules.BindsModule.class,
          DebugMenuViewModel_HiltModules.BindsModule.class,
          DietListViewModel_HiltModules.BindsModule.class,
          EmailAViewModel_HiltModules.BindsModule.class,
          ExerciseDetailsViewModel_HiltModules.BindsModule.class,
          FastingCardViewModel_HiltModules.BindsModule.class,
          com.zenlevan.feature.feedback.nps.FeedbackMviViewModel_HiltModules.BindsModule.class,
          com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel_HiltModules.BindsModule.class,
          FitCookbookViewModel_HiltModules.BindsModule.class,
          FitFastingHistoryViewModel_HiltModules.BindsModule.class,
          FitFastingMviViewModel_HiltModules.BindsModule.class,
          FitFastingPlansViewModel_HiltModules.BindsModule.class,
          FitRecipeDetailsViewModel_HiltModules.BindsModule.class,
          FitSearchRecipeViewModel_HiltModules.BindsModule.class,
          ForceUpdateViewModel_HiltModules.BindsModule.class,
          GuidePaymentViewModel_HiltModules.BindsModule.class,
          GuidesListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsightsMviViewModel_HiltModules.BindsModule.class,
          LegalPopupPoliciesViewModel_HiltModules.BindsModule.class,
          LegalViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ManageSubscriptionViewModel_HiltModules.BindsModule.class,
          MealPlanAnalyticViewModel_HiltModules.BindsModule.class,
          MealPlanViewModel_HiltModules.BindsModule.class,
          MealSettingsViewModel_HiltModules.BindsModule.class,
          MotivationViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          PdfGuideViewModel_HiltModules.BindsModule.class,
          PedometerCardViewModel_HiltModules.BindsModule.class,
          PlanAdjustViewModel_HiltModules.BindsModule.class,
          PlanCompleteViewModel_HiltModules.BindsModule.class,
          PlanSetupViewModel_HiltModules.BindsModule.class,
          PlanViewModel_HiltModules.BindsModule.class,
          PlayerSettingsViewModel_HiltModules.BindsModule.class,
          ProblemZonesCViewModel_HiltModules.BindsModule.class,
          ProfileSettingsViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PurchaseValidationViewModel_HiltModules.BindsModule.class,
          QuickReportFeedbackViewModel_HiltModules.BindsModule.class,
          QuickReportMviViewModel_HiltModules.BindsModule.class,
          ReportRecipeViewModel_HiltModules.BindsModule.class,
          SetEmailViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StartViewModel_HiltModules.BindsModule.class,
          StreakProgressViewModel_HiltModules.BindsModule.class,
          StreakSummaryViewModel_HiltModules.BindsModule.class,
          StreaksInfoViewModel_HiltModules.BindsModule.class,
          TrainingPlanSetupViewModel_HiltModules.BindsModule.class,
          UnlockC31ViewModel_HiltModules.BindsModule.class,
          UserDataViewModel_HiltModules.BindsModule.class,
          VideoPlayerScreenViewModel_HiltModules.BindsModule.class,
          WaterTrackerViewModel_HiltModules.BindsModule.class,
          WelcomeWorkoutViewModel_HiltModules.BindsModule.class,
          WorkoutDetailViewModel_HiltModules.BindsModule.class,
          WorkoutShareViewModel_HiltModules.BindsModule.class,
          WorkoutViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Seeded with the values ViewModelComponentBuilder declares; Hilt's factory builds a fresh
    // ViewModelC for every view model it creates, so a binding scoped to this component is never
    // shared between two view models, even of the same class.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, made a child of ActivityRetainedC by ActivityCBuilderModule.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children, which is
   * why fragments and plain views can use everything bound here. HiltWrapper_ActivityModule and
   * HiltWrapper_DefaultViewModelFactories_ActivityModule add the library's activity-level
   * bindings. The eleven *_GeneratedInjector interfaces cover the activities injected by Hilt; the
   * other interfaces are entry points through which library code fetches the fragment and view
   * builders, the view model factory creator and the activity's default view model factories.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AuthActivity_GeneratedInjector, VideoPlayerActivity_GeneratedInjector, AddWaterToTrackerActivity_GeneratedInjector, DebugTempUserActivity_GeneratedInjector, EditRemoteConfigActivity_GeneratedInjector, MainActivity_GeneratedInjector, InternalFlowActivity_GeneratedInjector, OnBoardingActivity_GeneratedInjector, StartActivity_GeneratedInjector, PdfGuideActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained from ActivityRetainedC via
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint. Hilt builds one ActivityC per
    // activity instance, so unlike ActivityRetainedC it is rebuilt when the activity is recreated,
    // and activity-scoped objects do not survive a configuration change.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that lives across configuration changes of one activity, made a child of SingletonC
   * by ActivityRetainedCBuilderModule. Installing ActivityCBuilderModule and
   * ViewModelCBuilderModule makes ActivityC and ViewModelC siblings beneath it, so neither can see
   * the other's bindings. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule and
   * HiltWrapper_ActivitySavedStateHandleModule add the retained lifecycle and saved-state bindings
   * that view models read. Each *_HiltModules.KeyModule registers one view model class as
   * buildable by Hilt and has a matching BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          BottomPanelViewModel_HiltModules.KeyModule.class,
          CalorieGoalViewModel_HiltModules.KeyModule.class,
          CancelSubscriptionWarningViewModel_HiltModules.KeyModule.class,
          ChangeDaysMviViewModel_HiltModules.KeyModule.class,
          ClearCacheViewModel_HiltModules.KeyModule.class,
          CoachingCardViewModel_HiltModules.KeyModule.class,
          CookbookFilterViewModel_HiltModules.KeyModule.class,
          CookbookParentViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          CreatingBViewModel_HiltModules.KeyModule.class,
          DailyRecipesViewModel_HiltModules.KeyModule.class,
          DebugMenuViewModel_HiltModules.KeyModule.class,
          DietListViewModel_HiltModules.KeyModule.class,
          EmailAViewModel_HiltModules.KeyModule.class,
          ExerciseDetailsViewModel_HiltModules.KeyModule.class,
          FastingCardViewModel_HiltModules.KeyModule.class,
          com.zenlevan.feature.feedback.nps.FeedbackMviViewModel_HiltModules.KeyModule.class,
          com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          FitCookbookViewModel_HiltModules.KeyModule.class,
          FitFastingHistoryViewModel_HiltModules.KeyModule.class,
          FitFastingMviViewModel_HiltModules.KeyModule.class,
          FitFastingPlansViewModel_HiltModules.KeyModule.class,
          FitRecipeDetailsViewModel_HiltModules.KeyModule.class,
          FitSearchRecipeViewModel_HiltModules.KeyModule.class,
          ForceUpdateViewModel_HiltModules.KeyModule.class,
          GuidePaymentViewModel_HiltModules.KeyModule.class,
          GuidesListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InsightsMviViewModel_HiltModules.KeyModule.class,
          LegalPopupPoliciesViewModel_HiltModules.KeyModule.class,
          LegalViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ManageSubscriptionViewModel_HiltModules.KeyModule.class,
          MealPlanAnalyticViewModel_HiltModules.KeyModule.class,
          MealPlanViewModel_HiltModules.KeyModule.class,
          MealSettingsViewModel_HiltModules.KeyModule.class,
          MotivationViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          PdfGuideViewModel_HiltModules.KeyModule.class,
          PedometerCardViewModel_HiltModules.KeyModule.class,
          PlanAdjustViewModel_HiltModules.KeyModule.class,
          PlanCompleteViewModel_HiltModules.KeyModule.class,
          PlanSetupViewModel_HiltModules.KeyModule.class,
          PlanViewModel_HiltModules.KeyModule.class,
          PlayerSettingsViewModel_HiltModules.KeyModule.class,
          ProblemZonesCViewModel_HiltModules.KeyModule.class,
          ProfileSettingsViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PurchaseValidationViewModel_HiltModules.KeyModule.class,
          QuickReportFeedbackViewModel_HiltModules.KeyModule.class,
          QuickReportMviViewModel_HiltModules.KeyModule.class,
          ReportRecipeViewModel_HiltModules.KeyModule.class,
          SetEmailViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StartViewModel_HiltModules.KeyModule.class,
          StreakProgressViewModel_HiltModules.KeyModule.class,
          StreakSummaryViewModel_HiltModules.KeyModule.class,
          StreaksInfoViewModel_HiltModules.KeyModule.class,
          TrainingPlanSetupViewModel_HiltModules.KeyModule.class,
          UnlockC31ViewModel_HiltModules.KeyModule.class,
          UserDataViewModel_HiltModules.KeyModule.class,
          VideoPlayerScreenViewModel_HiltModules.KeyModule.class,
          WaterTrackerViewModel_HiltModules.KeyModule.class,
          WelcomeWorkoutViewModel_HiltModules.KeyModule.class,
          WorkoutDetailViewModel_HiltModules.KeyModule.class,
          WorkoutShareViewModel_HiltModules.KeyModule.class,
          WorkoutViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC via the ActivityRetainedComponentBuilderEntryPoint it implements;
    // the library keeps the resulting component across activity recreation, and ActivityRetainedC
    // in turn exposes its retained lifecycle through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, made a child of SingletonC by ServiceCBuilderModule. It installs no
   * modules of its own, so FastingService, CloudMessageService and VideoPlayerService, the three
   * services whose injectors it implements, receive singleton bindings plus whatever the library
   * binds for services, and nothing from any activity-side component.
   */
  @Subcomponent
  public abstract static class ServiceC implements FastingService_GeneratedInjector, CloudMessageService_GeneratedInjector, VideoPlayerService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Obtained from SingletonC via ServiceComponentManager.ServiceComponentBuilderEntryPoint; one
     * ServiceC is built per service instance from the seeds ServiceComponentBuilder declares.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          AppIntentsModule.class,
          ApplicationContextModule.class,
          AuthDataSourceModule.class,
          AuthInteractorModule.class,
          AuthViewModelsModule.class,
          BillingModule.class,
          ClearWorkoutPlayerMediaCacheWorker_HiltModule.class,
          DataSourceModule.class,
          com.zenlevan.plan.di.DataSourceModule.class,
          com.zenlevan.policies.di.DataSourceModule.class,
          FastingDataSourceModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_ConnectorModule.class,
          com.zenlevan.insight.di.HiltWrapper_ConnectorModule.class,
          com.zenlevan.pedometer.di.HiltWrapper_ConnectorModule.class,
          com.zenlevan.policies.di.HiltWrapper_ConnectorModule.class,
          com.zenlevan.weight_tracker.di.HiltWrapper_ConnectorModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_InterfaceModule.class,
          com.zenlevan.plan.di.HiltWrapper_InterfaceModule.class,
          com.zenlevan.water_tracker.di.HiltWrapper_InterfaceModule.class,
          HiltWrapper_OnBoardingConnectorModule.class,
          HiltWrapper_UtilsBindModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InteractorModule.class,
          LoadAudioTracksWorker_HiltModule.class,
          MapperProvideModule.class,
          MealPlannerModule.class,
          ModulesEnvironmentModule.class,
          ModulesNavigatorModule.class,
          com.zenlevan.domain.feedback.di.NpsModule.class,
          NotificationModule.class,
          com.zenlevan.di.notification.NotificationModule.class,
          PedometerFactory.class,
          SendCoursePurchasedWorker_HiltModule.class,
          SendGuidePurchasedWorker_HiltModule.class,
          ShortcutManagerModule.class,
          StartFastingServiceWorker_HiltModule.class,
          StartPedometerServiceWorker_HiltModule.class,
          SubmitPendingEventsWorker_HiltModule.class,
          SyncUserFeaturesWorker_HiltModule.class,
          TestaniaModule.class,
          ToolsModule.class,
          UtilsProviderModule.class,
          WorkoutPlayerModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements ZenleVanApp_GeneratedInjector, HiltWrapper_InitializersEntryPoint, AnalyticsEntryPoint, AuthViewModelFactory.AuthViewModelFactoryEntryPoint, BillingViewModelEntryPoint, NavigatorEntryPoint, BodyStatusViewModel.BodyStatusViewModelFactoryEntryPoint, HiltWrapper_FastingCompleteMviViewModel_FastingCompleteMviViewModelFactoryEntryPoint, EatingWindowViewModel.EatingWindowViewModelFactoryEntryPoint, HiltWrapper_ReminderManagerMviViewModel_ReminderManagerMviViewModelEntryPoint, RebootReceiver_GeneratedInjector, com.zenlevan.receivers.AlarmReceiver_GeneratedInjector, com.zenlevan.receivers.LocaleChangedReceiver_GeneratedInjector, ComposeInternalFlowManager.FactoryEntryPoint, UnlockC33ViewModel.ViewModelFactoryEntryPoint, QuickAdjustWorkoutViewModel.QuickAdjustWorkoutViewModelFactoryEntryPoint, PlanAdjustSettingsViewModel.PlanAdjustSettingsViewModelFactoryEntryPoint, HiltWrapper_PlanSectionViewModel_SectionViewModelFactoryEntryPoint, HiltWrapper_HeaderGoalViewModel_HeaderGoalViewModelFactoryEntryPoint, PlanWorkoutViewModel.ViewModelFactoryEntryPoint, CourseHelper.CourseHelperFactoryEntryPoint, GuidesHelper.FactoryEntryPoint, HiltWrapper_WeightTrackerViewModel_WeightTrackerViewModelFactoryEntryPoint, WeightTrackerDialogViewModel.WeightDialogVmFactoryEntryPoint, TargetWeightTrackerDialogViewModel.TargetDialogVmFactoryEntryPoint, HiltWrapper_ViewModelFactoryEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in FragmentC; its subcomponents attribute is what makes ViewWithFragmentC a child of
   * FragmentC and gives that child access to all of FragmentC's bindings. Dropping it from
   * FragmentC's module list would leave ViewWithFragmentC with no parent, and its builder could
   * not be bound.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component; every fragment
   * therefore sees activity, retained and singleton bindings on top of its own.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets ActivityC hand out the concrete FragmentC.Builder as the generic
     * FragmentComponentBuilder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, the only type that entry point
     * knows.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, so ViewC and FragmentC are siblings: a view built from ViewC
   * cannot reach fragment-scoped bindings, while one built from ViewWithFragmentC can.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type ActivityC returns through
     * ViewComponentManager.ViewComponentBuilderEntryPoint when a view attached directly to an
     * activity asks for its component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so each ViewModelC hangs off the
   * retained component; this keeps view models from holding activity-scoped objects that would be
   * replaced when the activity is recreated.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder to ViewModelComponentBuilder, the generic type Hilt's view model
     * factory asks for when it builds a ViewModelC for a new view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ActivityC under the retained component; an
   * activity can thus use retained bindings, and the retained ones outlive it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC returns this builder through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, so the alias to
     * ActivityComponentBuilder is what lets the library create an ActivityC for each activity
     * instance.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root; the whole
   * activity, fragment, view and view model branch hangs from this one link.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
     * aliasing it to ActivityRetainedComponentBuilder lets library code build the retained
     * component without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC alongside ActivityRetainedCBuilderModule, so services form a branch of
   * their own directly under the root with no link to any activity-side component.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type SingletonC returns through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint when a service is being injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
