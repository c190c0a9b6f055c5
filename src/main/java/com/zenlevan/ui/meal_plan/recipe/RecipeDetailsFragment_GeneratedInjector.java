/*
 * Declares the hook that a Hilt component implements to fill a RecipeDetailsFragment's injected
 * fields.
 */
package com.zenlevan.ui.meal_plan.recipe;

public interface RecipeDetailsFragment_GeneratedInjector {
  void injectRecipeDetailsFragment(RecipeDetailsFragment recipeDetailsFragment);
}
