/*
 * Declares the method through which a ChangeRecipeDialog receives its injected members.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe;

public interface ChangeRecipeDialog_GeneratedInjector {
  void injectChangeRecipeDialog(ChangeRecipeDialog dialog);
}
