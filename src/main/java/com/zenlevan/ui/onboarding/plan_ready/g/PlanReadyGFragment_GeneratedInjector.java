/*
 * Declares the method a component uses to inject PlanReadyGFragment's fields.
 */
package com.zenlevan.ui.onboarding.plan_ready.g;

public interface PlanReadyGFragment_GeneratedInjector {
  void injectPlanReadyGFragment(PlanReadyGFragment planReadyGFragment);
}
