/*
 * Single-method interface through which a component injects dependencies into a
 * TargetWeightBFragment.
 */
package com.zenlevan.ui.onboarding.weight.target_weight;

public interface TargetWeightBFragment_GeneratedInjector {
  void injectTargetWeightBFragment(TargetWeightBFragment targetWeightBFragment);
}
