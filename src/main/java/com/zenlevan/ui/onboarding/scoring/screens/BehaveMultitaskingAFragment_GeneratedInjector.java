/*
 * Declares one method that receives a BehaveMultitaskingAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveMultitaskingAFragment_GeneratedInjector {
  void injectBehaveMultitaskingAFragment(BehaveMultitaskingAFragment behaveMultitaskingAFragment);
}
