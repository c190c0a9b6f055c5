/*
 * Declares one method that takes a SetEmailFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.set_email;

public interface SetEmailFragment_GeneratedInjector {
  void injectSetEmailFragment(SetEmailFragment setEmailFragment);
}
