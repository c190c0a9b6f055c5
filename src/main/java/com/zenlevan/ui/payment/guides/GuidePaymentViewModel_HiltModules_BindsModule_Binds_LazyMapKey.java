/*
 * Stores GuidePaymentViewModel's fully qualified name as the string key for the binds-module map
 * entry.
 */
package com.zenlevan.ui.payment.guides;

public final class GuidePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GuidePaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.payment.guides.GuidePaymentViewModel";
}
