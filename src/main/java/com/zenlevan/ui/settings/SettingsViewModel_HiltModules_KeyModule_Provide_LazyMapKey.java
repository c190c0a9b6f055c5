/*
 * Names SettingsViewModel, as a string, as the key for its lazily keyed flag entry.
 */
package com.zenlevan.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
