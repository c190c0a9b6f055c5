/*
 * Declares the one method through which a CalorieGoalFragment receives its injected members.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal;

public interface CalorieGoalFragment_GeneratedInjector {
  void injectCalorieGoalFragment(CalorieGoalFragment calorieGoalFragment);
}
