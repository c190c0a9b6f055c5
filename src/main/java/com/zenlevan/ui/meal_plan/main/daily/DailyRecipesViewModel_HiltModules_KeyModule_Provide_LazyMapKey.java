/*
 * Stores the class name of DailyRecipesViewModel as the key for the KeyModule map entry and keeps
 * that type referenced.
 */
package com.zenlevan.ui.meal_plan.main.daily;

public final class DailyRecipesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DailyRecipesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel";
}
