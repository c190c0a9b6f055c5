/*
 * Declares the hook through which Hilt injects dependencies into a PlanAdjustFragment.
 */
package com.zenlevan.ui.plan.adjust;

public interface PlanAdjustFragment_GeneratedInjector {
  void injectPlanAdjustFragment(PlanAdjustFragment planAdjustFragment);
}
