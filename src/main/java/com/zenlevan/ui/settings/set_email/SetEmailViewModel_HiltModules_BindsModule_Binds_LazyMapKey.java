/*
 * Holds the string form of the lazy class key used by BindsModule.binds.
 */
package com.zenlevan.ui.settings.set_email;

public final class SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This string must equal SetEmailViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.set_email.SetEmailViewModel";

  static SetEmailViewModel keepFieldType;
}
