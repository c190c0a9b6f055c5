/*
 * Declares the one method through which a component fills a MealPlanFragment's fields.
 */
package com.zenlevan.ui.meal_plan.main;

public interface MealPlanFragment_GeneratedInjector {
  void injectMealPlanFragment(MealPlanFragment mealPlanFragment);
}
