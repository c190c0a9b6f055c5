/*
 * Declares the hook a Dagger component uses to inject an AccountSettingsFragment.
 */
package com.zenlevan.ui.settings.account;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
