/*
 * Declares one method that receives a BehaveEatingAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveEatingAFragment_GeneratedInjector {
  void injectBehaveEatingAFragment(BehaveEatingAFragment behaveEatingAFragment);
}
