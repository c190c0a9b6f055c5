/*
 * Declares the method a component uses to inject PlanReadyFFragment's fields.
 */
package com.zenlevan.ui.onboarding.plan_ready.f;

public interface PlanReadyFFragment_GeneratedInjector {
  void injectPlanReadyFFragment(PlanReadyFFragment planReadyFFragment);
}
