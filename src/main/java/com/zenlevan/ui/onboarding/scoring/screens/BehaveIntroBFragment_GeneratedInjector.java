/*
 * Declares one method that receives a BehaveIntroBFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveIntroBFragment_GeneratedInjector {
  void injectBehaveIntroBFragment(BehaveIntroBFragment behaveIntroBFragment);
}
