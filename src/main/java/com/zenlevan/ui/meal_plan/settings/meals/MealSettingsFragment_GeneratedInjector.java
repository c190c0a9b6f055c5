/*
 * Hook for injecting dependencies into the meal settings fragment.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

public interface MealSettingsFragment_GeneratedInjector {
  void injectMealSettingsFragment(MealSettingsFragment mealSettingsFragment);
}
