/*
 * Holds the class-name string that serves as the lazy map key for the BindsModule binding of
 * FitRecipeDetailsViewModel.
 */
package com.zenlevan.ui.meal_plan.recipe;

public final class FitRecipeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel";

  static FitRecipeDetailsViewModel keepFieldType;
}
