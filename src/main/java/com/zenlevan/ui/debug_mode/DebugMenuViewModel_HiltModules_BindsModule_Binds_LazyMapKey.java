/*
 * Keeps DebugMenuViewModel's fully qualified name as a string and references its type.
 */
package com.zenlevan.ui.debug_mode;

public final class DebugMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.debug_mode.DebugMenuViewModel";

  static DebugMenuViewModel keepFieldType;
}
