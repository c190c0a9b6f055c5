/*
 * Declares the single method through which an ObInterestsAFragment receives its injected
 * dependencies.
 */
package com.zenlevan.ui.onboarding.interests;

public interface ObInterestsAFragment_GeneratedInjector {
  void injectObInterestsAFragment(ObInterestsAFragment obInterestsAFragment);
}
