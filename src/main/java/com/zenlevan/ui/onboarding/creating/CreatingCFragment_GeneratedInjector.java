/*
 * Declares the Dagger hook that injects dependencies into a CreatingCFragment.
 */
package com.zenlevan.ui.onboarding.creating;

public interface CreatingCFragment_GeneratedInjector {
  void injectCreatingCFragment(CreatingCFragment creatingCFragment);
}
