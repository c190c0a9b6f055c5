/*
 * String key naming the ViewModel class for the marker entry; the field keeps the type referenced.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

public final class MealSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MealSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel";
}
