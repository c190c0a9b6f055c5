/*
 * Records the lazy key's class name as a string, next to a static field typed as the view model.
 */
package com.zenlevan.ui.meal_plan.cookbook;

public final class CookbookParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CookbookParentViewModel keepFieldType;
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel";
}
