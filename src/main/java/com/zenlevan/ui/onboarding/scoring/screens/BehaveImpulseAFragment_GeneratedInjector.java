/*
 * Declares one method that receives a BehaveImpulseAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveImpulseAFragment_GeneratedInjector {
  void injectBehaveImpulseAFragment(BehaveImpulseAFragment behaveImpulseAFragment);
}
