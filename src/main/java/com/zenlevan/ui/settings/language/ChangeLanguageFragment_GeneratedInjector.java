/*
 * Declares one method that takes a ChangeLanguageFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.language;

public interface ChangeLanguageFragment_GeneratedInjector {
  void injectChangeLanguageFragment(ChangeLanguageFragment changeLanguageFragment);
}
