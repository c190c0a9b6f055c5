/*
 * Names ClearCacheViewModel, as a string, as the key for its lazily keyed flag entry.
 */
package com.zenlevan.ui.settings.advanced;

public final class ClearCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.advanced.ClearCacheViewModel";

  static ClearCacheViewModel keepFieldType;
}
