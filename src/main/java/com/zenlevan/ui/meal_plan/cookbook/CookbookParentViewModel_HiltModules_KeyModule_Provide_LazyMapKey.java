/*
 * Holds the class name used as the lazy map key, plus a static field typed as that class.
 */
package com.zenlevan.ui.meal_plan.cookbook;

public final class CookbookParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CookbookParentViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel";
}
