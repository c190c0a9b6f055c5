/*
 * Holds PlayerSettingsViewModel's fully qualified class name as a string map key.
 */
package com.zenlevan.workout.ui.settings;

public final class PlayerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlayerSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.workout.ui.settings.PlayerSettingsViewModel";
}
