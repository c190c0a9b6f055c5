/*
 * Keeps LegalViewModel's qualified class name as a string map key, plus a typed field.
 */
package com.zenlevan.ui.settings.legal;

public final class LegalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.legal.LegalViewModel";

  static LegalViewModel keepFieldType;
}
