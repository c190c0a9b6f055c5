/*
 * Declares one method that takes a LegalFragment to inject its dependencies.
 */
package com.zenlevan.ui.settings.legal;

public interface LegalFragment_GeneratedInjector {
  void injectLegalFragment(LegalFragment legalFragment);
}
