/*
 * Declares one method that receives a BehaveResultBFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b;

public interface BehaveResultBFragment_GeneratedInjector {
  void injectBehaveResultBFragment(BehaveResultBFragment behaveResultBFragment);
}
