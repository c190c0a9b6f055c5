/*
 * Declares the Dagger hook that injects dependencies into a UserDietFragment.
 */
package com.zenlevan.ui.onboarding.diet;

public interface UserDietFragment_GeneratedInjector {
  void injectUserDietFragment(UserDietFragment userDietFragment);
}
