/*
 * Declares the hook that fills a PlanScreenFragment's injected fields.
 */
package com.zenlevan.ui.plan;

public interface PlanScreenFragment_GeneratedInjector {
  void injectPlanScreenFragment(PlanScreenFragment planScreenFragment);
}
