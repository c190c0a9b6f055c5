/*
 * Holds the fully qualified CalorieGoalViewModel class name that KeyModule uses as its lazy class
 * key, plus a field typed with that class.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal;

public final class CalorieGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel";

  static CalorieGoalViewModel keepFieldType;
}
