/*
 * Pairs the BindsModule entry's class key, held as a name string, with a static field of the view
 * model's type.
 */
package com.zenlevan.ui.meal_plan.main;

public final class MealPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MealPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.main.MealPlanViewModel";
}
