/*
 * Declares one method that receives a BehaveRoutinesAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveRoutinesAFragment_GeneratedInjector {
  void injectBehaveRoutinesAFragment(BehaveRoutinesAFragment behaveRoutinesAFragment);
}
