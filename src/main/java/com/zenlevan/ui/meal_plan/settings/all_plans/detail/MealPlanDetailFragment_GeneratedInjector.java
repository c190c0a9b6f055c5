/*
 * Declares the one method through which a MealPlanDetailFragment receives its injected members.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans.detail;

public interface MealPlanDetailFragment_GeneratedInjector {
  void injectMealPlanDetailFragment(MealPlanDetailFragment mealPlanDetailFragment);
}
