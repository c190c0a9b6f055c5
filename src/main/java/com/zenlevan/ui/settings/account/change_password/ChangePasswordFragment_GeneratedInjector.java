/*
 * Declares the hook a Dagger component uses to inject a ChangePasswordFragment.
 */
package com.zenlevan.ui.settings.account.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
