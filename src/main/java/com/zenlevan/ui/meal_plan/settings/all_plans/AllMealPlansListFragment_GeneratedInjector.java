/*
 * Declares the one method through which an AllMealPlansListFragment receives its injected members.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

public interface AllMealPlansListFragment_GeneratedInjector {
  void injectAllMealPlansListFragment(AllMealPlansListFragment allMealPlansListFragment);
}
