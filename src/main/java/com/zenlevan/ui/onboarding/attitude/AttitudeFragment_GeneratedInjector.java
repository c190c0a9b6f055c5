/*
 * Lets a Dagger component inject the fields of an AttitudeFragment.
 */
package com.zenlevan.ui.onboarding.attitude;

public interface AttitudeFragment_GeneratedInjector {
  void injectAttitudeFragment(AttitudeFragment attitudeFragment);
}
