/*
 * Declares the entry point through which LoginFragment receives its injected dependencies.
 */
package com.zenlevan.ui.auth;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
