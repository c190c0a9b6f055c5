/*
 * Names ClearCacheViewModel, as a string, as the key for its lazily keyed instance binding.
 */
package com.zenlevan.ui.settings.advanced;

public final class ClearCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.advanced.ClearCacheViewModel";

  static ClearCacheViewModel keepFieldType;
}
