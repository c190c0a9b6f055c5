/*
 * Names SettingsViewModel, as a string, as the key for its lazily keyed instance binding.
 */
package com.zenlevan.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
