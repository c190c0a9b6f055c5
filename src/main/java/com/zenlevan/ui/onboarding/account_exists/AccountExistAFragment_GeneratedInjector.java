/*
 * Lets a Dagger component inject the fields of an AccountExistAFragment.
 */
package com.zenlevan.ui.onboarding.account_exists;

public interface AccountExistAFragment_GeneratedInjector {
  void injectAccountExistAFragment(AccountExistAFragment accountExistAFragment);
}
