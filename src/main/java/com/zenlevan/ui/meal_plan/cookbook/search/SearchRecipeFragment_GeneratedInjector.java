/*
 * Declares the one method through which a component fills a SearchRecipeFragment's fields.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

public interface SearchRecipeFragment_GeneratedInjector {
  void injectSearchRecipeFragment(SearchRecipeFragment searchRecipeFragment);
}
