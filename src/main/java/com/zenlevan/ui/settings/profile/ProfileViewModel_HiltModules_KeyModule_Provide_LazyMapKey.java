/*
 * Holds the class-name key string for the KeyModule entry. It must equal ProfileViewModel's fully
 * qualified name.
 */
package com.zenlevan.ui.settings.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
