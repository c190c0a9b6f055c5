package com.zenlevan;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.MainViewModel_HiltModules;
import com.zenlevan.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.common.collect.ImmutableMap;

/**
 * Final enclosing class for the singleton component. ActivityCImpl is nested inside it as a
 * private static class, so no code outside this file can name, create or subclass that
 * activity-level implementation.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {

    /**
     * Activity-level component implementation. Because it is static, it keeps no implicit
     * reference to an instance of the enclosing class, so any state it needs has to reach it
     * through its own fields or parameters.
     */
    private static final class ActivityCImpl extends ZenleVanApp_HiltComponents.ActivityC {

        /**
         * Returns a map with one entry per listed ViewModel. Each key is that ViewModel's key
         * name, the lazyClassKeyName string from its generated key class. Each value is the
         * Boolean from that ViewModel's KeyModule.provide(). Lookups go by this string, not by a
         * Class object, so a ViewModel whose key name is not put below has no entry. The return
         * type is a raw ImmutableMap. The typed builder call fixes the contents as String to
         * Boolean, so any caller that casts must use exactly those types. Every call builds a new
         * map and calls each provide() again, because nothing here caches the result.
         */
        ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
            // The 61 is a sizing hint and matches the 61 put calls that follow. If a ViewModel is
            // added or removed without updating it, the result is the same and only the builder's
            // internal reallocation changes. The entries are sorted alphabetically by the
            // ViewModel's simple name, from BottomPanelViewModel to WorkoutViewModel. ImmutableMap
            // iterates in insertion order, so iteration sees this order, while lookups by key do
            // not depend on it. Keep new entries in this order so the list is easy to check
            // against the imports. Guava's builder rejects a null key or a null value with a
            // NullPointerException at the put that supplies it. A key name or provided value that
            // is null therefore fails while this method runs, not later at lookup. Each put pairs
            // a key class with the KeyModule of the same ViewModel. Pairing one ViewModel's key
            // name with another's provide() would still build, but it would attach the wrong flag
            // to that name.
            ImmutableMap.Builder builder = ImmutableMap.<String, Boolean>builderWithExpectedSize(61)
                    .put(BottomPanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BottomPanelViewModel_HiltModules.KeyModule.provide())
                    .put(CalorieGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalorieGoalViewModel_HiltModules.KeyModule.provide())
                    .put(CancelSubscriptionWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CancelSubscriptionWarningViewModel_HiltModules.KeyModule.provide())
                    .put(ChangeDaysMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeDaysMviViewModel_HiltModules.KeyModule.provide())
                    .put(ClearCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ClearCacheViewModel_HiltModules.KeyModule.provide())
                    .put(CoachingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CoachingCardViewModel_HiltModules.KeyModule.provide())
                    .put(CookbookFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CookbookFilterViewModel_HiltModules.KeyModule.provide())
                    .put(CookbookParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CookbookParentViewModel_HiltModules.KeyModule.provide())
                    .put(CourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CourseViewModel_HiltModules.KeyModule.provide())
                    .put(CreatingBViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatingBViewModel_HiltModules.KeyModule.provide())
                    .put(DailyRecipesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DailyRecipesViewModel_HiltModules.KeyModule.provide())
                    .put(DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DebugMenuViewModel_HiltModules.KeyModule.provide())
                    .put(DietListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DietListViewModel_HiltModules.KeyModule.provide())
                    .put(EmailAViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailAViewModel_HiltModules.KeyModule.provide())
                    .put(ExerciseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExerciseDetailsViewModel_HiltModules.KeyModule.provide())
                    .put(FastingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FastingCardViewModel_HiltModules.KeyModule.provide())
                    .put(FitCookbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitCookbookViewModel_HiltModules.KeyModule.provide())
                    .put(FitFastingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingHistoryViewModel_HiltModules.KeyModule.provide())
                    .put(FitFastingMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingMviViewModel_HiltModules.KeyModule.provide())
                    .put(FitFastingPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingPlansViewModel_HiltModules.KeyModule.provide())
                    .put(FitRecipeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitRecipeDetailsViewModel_HiltModules.KeyModule.provide())
                    .put(FitSearchRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitSearchRecipeViewModel_HiltModules.KeyModule.provide())
                    .put(ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForceUpdateViewModel_HiltModules.KeyModule.provide())
                    .put(GuidePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuidePaymentViewModel_HiltModules.KeyModule.provide())
                    .put(GuidesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuidesListViewModel_HiltModules.KeyModule.provide())
                    .put(InsightsMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InsightsMviViewModel_HiltModules.KeyModule.provide())
                    .put(LegalPopupPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegalPopupPoliciesViewModel_HiltModules.KeyModule.provide())
                    .put(LegalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegalViewModel_HiltModules.KeyModule.provide())
                    .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
                    .put(ManageSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageSubscriptionViewModel_HiltModules.KeyModule.provide())
                    .put(MealPlanAnalyticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealPlanAnalyticViewModel_HiltModules.KeyModule.provide())
                    .put(MealPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealPlanViewModel_HiltModules.KeyModule.provide())
                    .put(MealSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealSettingsViewModel_HiltModules.KeyModule.provide())
                    .put(MotivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MotivationViewModel_HiltModules.KeyModule.provide())
                    .put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules.KeyModule.provide())
                    .put(PdfGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PdfGuideViewModel_HiltModules.KeyModule.provide())
                    .put(PedometerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PedometerCardViewModel_HiltModules.KeyModule.provide())
                    .put(PlanAdjustViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanAdjustViewModel_HiltModules.KeyModule.provide())
                    .put(PlanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanCompleteViewModel_HiltModules.KeyModule.provide())
                    .put(PlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanSetupViewModel_HiltModules.KeyModule.provide())
                    .put(PlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanViewModel_HiltModules.KeyModule.provide())
                    .put(PlayerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerSettingsViewModel_HiltModules.KeyModule.provide())
                    .put(ProblemZonesCViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProblemZonesCViewModel_HiltModules.KeyModule.provide())
                    .put(ProfileSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSettingsViewModel_HiltModules.KeyModule.provide())
                    .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
                    .put(PurchaseValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchaseValidationViewModel_HiltModules.KeyModule.provide())
                    .put(QuickReportFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickReportFeedbackViewModel_HiltModules.KeyModule.provide())
                    .put(QuickReportMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickReportMviViewModel_HiltModules.KeyModule.provide())
                    .put(ReportRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportRecipeViewModel_HiltModules.KeyModule.provide())
                    .put(SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetEmailViewModel_HiltModules.KeyModule.provide())
                    .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide())
                    .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
                    .put(StartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartViewModel_HiltModules.KeyModule.provide())
                    .put(TrainingPlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrainingPlanSetupViewModel_HiltModules.KeyModule.provide())
                    .put(UnlockC31ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UnlockC31ViewModel_HiltModules.KeyModule.provide())
                    .put(UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserDataViewModel_HiltModules.KeyModule.provide())
                    .put(VideoPlayerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoPlayerScreenViewModel_HiltModules.KeyModule.provide())
                    .put(WaterTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaterTrackerViewModel_HiltModules.KeyModule.provide())
                    .put(WelcomeWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeWorkoutViewModel_HiltModules.KeyModule.provide())
                    .put(WorkoutDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkoutDetailViewModel_HiltModules.KeyModule.provide())
                    .put(WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkoutViewModel_HiltModules.KeyModule.provide());
            // build() throws IllegalArgumentException if any key was put twice. If two ViewModels
            // ever produce the same lazyClassKeyName, the whole map fails to build and no entry is
            // returned. The later entry does not silently replace the earlier one. With the
            // current list, 61 distinct names go in and 61 entries come out. A result with fewer
            // entries is not possible, because duplicates are never collapsed. The returned map is
            // immutable, so callers cannot add, remove or change an entry. A new ViewModel becomes
            // visible here only when a matching put is added above.
            return builder.build();
        }
    }
}
