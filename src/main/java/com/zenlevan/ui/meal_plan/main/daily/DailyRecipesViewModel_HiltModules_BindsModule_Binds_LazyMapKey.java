/*
 * Records the class name of DailyRecipesViewModel as a lazy map key and keeps that type
 * referenced.
 */
package com.zenlevan.ui.meal_plan.main.daily;

public final class DailyRecipesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DailyRecipesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel";
}
