/*
 * Declares the hook a Dagger component uses to inject an AdvancedSettingsFragment.
 */
package com.zenlevan.ui.settings.advanced;

public interface AdvancedSettingsFragment_GeneratedInjector {
  void injectAdvancedSettingsFragment(AdvancedSettingsFragment advancedSettingsFragment);
}
