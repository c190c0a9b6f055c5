/*
 * Declares one method that receives a BehaveChoiceAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveChoiceAFragment_GeneratedInjector {
  void injectBehaveChoiceAFragment(BehaveChoiceAFragment behaveChoiceAFragment);
}
