/*
 * Holds the fully qualified class name used as the lazy map key for the ViewModel binding.
 */
package com.zenlevan.ui;

public final class ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.ForceUpdateViewModel";

  static ForceUpdateViewModel keepFieldType;
}
