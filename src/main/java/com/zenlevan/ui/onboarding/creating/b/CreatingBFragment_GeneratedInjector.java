/*
 * Declares the Dagger hook that injects dependencies into a CreatingBFragment.
 */
package com.zenlevan.ui.onboarding.creating.b;

public interface CreatingBFragment_GeneratedInjector {
  void injectCreatingBFragment(CreatingBFragment creatingBFragment);
}
