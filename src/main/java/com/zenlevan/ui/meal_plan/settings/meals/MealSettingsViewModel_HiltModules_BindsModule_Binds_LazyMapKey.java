/*
 * Holds the ViewModel's class name as a lazy map key; the field keeps the type referenced.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

public final class MealSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MealSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel";
}
