/*
 * Declares the hook through which an injecting component fills a CookbookFilterFragment's
 * dependencies.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter;

public interface CookbookFilterFragment_GeneratedInjector {
  void injectCookbookFilterFragment(CookbookFilterFragment cookbookFilterFragment);
}
