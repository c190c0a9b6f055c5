/*
 * Declares one method that receives a BehaveIntroAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveIntroAFragment_GeneratedInjector {
  void injectBehaveIntroAFragment(BehaveIntroAFragment behaveIntroAFragment);
}
