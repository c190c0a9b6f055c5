/*
 * Supplies EmailAViewModel's class name as a string, the key its lazy class map binding uses.
 */
package com.zenlevan.ui.payment.v28_c.email_guides;

public final class EmailAViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmailAViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel";
}
