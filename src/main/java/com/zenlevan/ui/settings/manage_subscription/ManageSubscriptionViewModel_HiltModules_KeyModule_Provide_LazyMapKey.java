/*
 * Keeps ManageSubscriptionViewModel's fully qualified class name as a string map key, together
 * with a static field of that type.
 */
package com.zenlevan.ui.settings.manage_subscription;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel";

  static ManageSubscriptionViewModel keepFieldType;
}
