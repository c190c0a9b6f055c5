/*
 * Names CancelSubscriptionWarningViewModel, as a fully qualified string, as the key for its lazily
 * keyed flag entry.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning;

public final class CancelSubscriptionWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel";

  static CancelSubscriptionWarningViewModel keepFieldType;
}
