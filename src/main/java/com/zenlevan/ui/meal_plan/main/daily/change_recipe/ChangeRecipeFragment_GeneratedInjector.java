/*
 * Declares the method through which a ChangeRecipeFragment receives its injected members.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe;

public interface ChangeRecipeFragment_GeneratedInjector {
  void injectChangeRecipeFragment(ChangeRecipeFragment fragment);
}
