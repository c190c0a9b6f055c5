/*
 * Holds CookbookFilterViewModel's fully qualified name as the string map key for BindsModule's
 * entry.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter;

public final class CookbookFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel";
  static CookbookFilterViewModel keepFieldType;
}
