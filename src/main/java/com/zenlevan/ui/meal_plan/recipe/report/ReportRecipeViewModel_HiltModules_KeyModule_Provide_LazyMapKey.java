/*
 * Holds the class-name string that serves as the lazy map key for the KeyModule entry of
 * ReportRecipeViewModel.
 */
package com.zenlevan.ui.meal_plan.recipe.report;

public final class ReportRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel";

  static ReportRecipeViewModel keepFieldType;
}
