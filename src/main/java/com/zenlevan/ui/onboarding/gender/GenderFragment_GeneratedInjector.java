/*
 * Declares the single method through which a GenderFragment receives its injected dependencies.
 */
package com.zenlevan.ui.onboarding.gender;

public interface GenderFragment_GeneratedInjector {
  void injectGenderFragment(GenderFragment genderFragment);
}
