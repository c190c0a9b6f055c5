/*
 * Declares one method that takes a SignUpEmailFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.set_email;

public interface SignUpEmailFragment_GeneratedInjector {
  void injectSignUpEmailFragment(SignUpEmailFragment signUpEmailFragment);
}
