/*
 * Declares the hook through which a component injects a CookbookFragment's fields.
 */
package com.zenlevan.ui.meal_plan.cookbook;

public interface CookbookFragment_GeneratedInjector {
  void injectCookbookFragment(CookbookFragment cookbookFragment);
}
