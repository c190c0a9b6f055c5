/*
 * Holds the class-name string that keys the BindsModule map entry. It must equal
 * ProfileSettingsViewModel's fully qualified name.
 */
package com.zenlevan.ui.settings.profile;

public final class ProfileSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.profile.ProfileSettingsViewModel";

  static ProfileSettingsViewModel keepFieldType;
}
