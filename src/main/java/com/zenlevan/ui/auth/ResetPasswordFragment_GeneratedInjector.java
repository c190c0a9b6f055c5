/*
 * Declares the entry point through which ResetPasswordFragment receives its injected dependencies.
 */
package com.zenlevan.ui.auth;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
