/*
 * Hook for injecting dependencies into the meal plan settings fragment.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options;

public interface MealPlanSettingsFragment_GeneratedInjector {
  void injectMealPlanSettingsFragment(MealPlanSettingsFragment mealPlanSettingsFragment);
}
