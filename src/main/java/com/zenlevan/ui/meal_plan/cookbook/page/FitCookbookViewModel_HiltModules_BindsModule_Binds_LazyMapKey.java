/*
 * Holds FitCookbookViewModel's fully qualified name as the string map key for BindsModule's entry.
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

public final class FitCookbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel";
  static FitCookbookViewModel keepFieldType;
}
