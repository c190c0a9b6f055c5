/*
 * Stores the key's class name as a string, plus a field of that type.
 */
package com.zenlevan.ui.meal_plan;

public final class MealPlanAnalyticViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MealPlanAnalyticViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel";
}
