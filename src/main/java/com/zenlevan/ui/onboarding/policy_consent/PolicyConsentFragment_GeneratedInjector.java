/*
 * Declares the method a component uses to inject PolicyConsentFragment's fields.
 */
package com.zenlevan.ui.onboarding.policy_consent;

public interface PolicyConsentFragment_GeneratedInjector {
  void injectPolicyConsentFragment(PolicyConsentFragment policyConsentFragment);
}
