/*
 * Pairs the KeyModule map entry's class key, held as a fully qualified name string, with a static
 * field of the view model's type.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

public final class FitSearchRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FitSearchRecipeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel";
}
