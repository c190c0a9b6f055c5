/*
 * Declares one method that receives a BehaveOldHabitsAFragment for member injection.
 */
package com.zenlevan.ui.onboarding.scoring.screens;

public interface BehaveOldHabitsAFragment_GeneratedInjector {
  void injectBehaveOldHabitsAFragment(BehaveOldHabitsAFragment behaveOldHabitsAFragment);
}
