/*
 * Declares one entry point that injects a LegalPopupPoliciesFragment's dependencies.
 */
package com.zenlevan.ui.policies;

public interface LegalPopupPoliciesFragment_GeneratedInjector {
  void injectLegalPopupPoliciesFragment(LegalPopupPoliciesFragment legalPopupPoliciesFragment);
}
