package com.zenlevan.ui.plan.navigation;

/**
 * Injects dependencies into a {@link PlanNavigationFragment}.
 */
public interface PlanNavigationFragment_GeneratedInjector {
  /**
   * Implementations set this fragment's injected members; the argument is the fragment to fill.
   */
  void injectPlanNavigationFragment(PlanNavigationFragment planNavigationFragment);
}
