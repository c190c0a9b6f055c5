/*
 * Declares the single method through which a HappyWeightFragment receives its injected
 * dependencies.
 */
package com.zenlevan.ui.onboarding.happy_weight;

public interface HappyWeightFragment_GeneratedInjector {
  void injectHappyWeightFragment(HappyWeightFragment happyWeightFragment);
}
