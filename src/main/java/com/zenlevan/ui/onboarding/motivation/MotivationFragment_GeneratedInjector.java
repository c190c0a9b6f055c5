/*
 * Declares the single method through which a MotivationFragment receives its injected
 * dependencies.
 */
package com.zenlevan.ui.onboarding.motivation;

public interface MotivationFragment_GeneratedInjector {
  void injectMotivationFragment(MotivationFragment motivationFragment);
}
