/*
 * Declares one method that receives a BehaveResultAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.a;

public interface BehaveResultAFragment_GeneratedInjector {
  void injectBehaveResultAFragment(BehaveResultAFragment behaveResultAFragment);
}
