/*
 * Single-method interface through which a component injects dependencies into a WeightBFragment.
 */
package com.zenlevan.ui.onboarding.weight.current_weight;

public interface WeightBFragment_GeneratedInjector {
  void injectWeightBFragment(WeightBFragment weightBFragment);
}
