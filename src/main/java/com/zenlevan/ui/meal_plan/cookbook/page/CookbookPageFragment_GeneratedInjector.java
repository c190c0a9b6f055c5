/*
 * Declares the hook through which an injecting component fills a CookbookPageFragment's
 * dependencies.
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

public interface CookbookPageFragment_GeneratedInjector {
  void injectCookbookPageFragment(CookbookPageFragment cookbookPageFragment);
}
