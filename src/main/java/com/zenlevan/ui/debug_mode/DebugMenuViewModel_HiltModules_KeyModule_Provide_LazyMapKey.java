package com.zenlevan.ui.debug_mode;

public final class DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to DebugMenuViewModel so the map key stays correct.
   */
  static DebugMenuViewModel keepFieldType;

  /**
   * Fully qualified name of DebugMenuViewModel. It must be updated if that class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.debug_mode.DebugMenuViewModel";
}
