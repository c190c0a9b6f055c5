/*
 * Holds the fully qualified DietListViewModel class name that KeyModule uses as its lazy class
 * key, plus a field typed with that class.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

public final class DietListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel";

  static DietListViewModel keepFieldType;
}
