/*
 * Holds the string form of the lazy class key used by KeyModule.provide.
 */
package com.zenlevan.ui.settings.set_email;

public final class SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SetEmailViewModel's fully qualified name, and match the BindsModule key string.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.set_email.SetEmailViewModel";

  static SetEmailViewModel keepFieldType;
}
