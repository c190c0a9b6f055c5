/*
 * Declares the single method through which a DailyRecipesFragment receives its injected members.
 */
package com.zenlevan.ui.meal_plan.main.daily;

public interface DailyRecipesFragment_GeneratedInjector {
  void injectDailyRecipesFragment(DailyRecipesFragment fragment);
}
