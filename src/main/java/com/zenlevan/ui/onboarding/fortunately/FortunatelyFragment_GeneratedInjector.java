/*
 * Declares the Dagger hook that injects dependencies into a FortunatelyFragment.
 */
package com.zenlevan.ui.onboarding.fortunately;

public interface FortunatelyFragment_GeneratedInjector {
  void injectFortunatelyFragment(FortunatelyFragment fortunatelyFragment);
}
