/*
 * Lets the generated Hilt component inject a PlayerSettingsFragment's dependencies.
 */
package com.zenlevan.ui.workout.settings;

public interface PlayerSettingsFragment_GeneratedInjector {
  void injectPlayerSettingsFragment(PlayerSettingsFragment playerSettingsFragment);
}
