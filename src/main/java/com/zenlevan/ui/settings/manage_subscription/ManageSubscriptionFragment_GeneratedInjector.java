/*
 * Declares the single method a component calls to inject a ManageSubscriptionFragment.
 */
package com.zenlevan.ui.settings.manage_subscription;

public interface ManageSubscriptionFragment_GeneratedInjector {
  void injectManageSubscriptionFragment(ManageSubscriptionFragment manageSubscriptionFragment);
}
