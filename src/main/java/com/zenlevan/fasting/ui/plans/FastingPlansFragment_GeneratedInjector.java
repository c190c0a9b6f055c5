/*
 * Declares the entry point through which a FastingPlansFragment receives its injected
 * dependencies.
 */
package com.zenlevan.fasting.ui.plans;

public interface FastingPlansFragment_GeneratedInjector {
  void injectFastingPlansFragment(FastingPlansFragment fastingPlansFragment);
}
