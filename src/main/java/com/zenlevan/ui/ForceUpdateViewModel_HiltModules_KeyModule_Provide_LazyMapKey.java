/*
 * Holds the fully qualified class name that keys the KeyModule map entry as a string.
 */
package com.zenlevan.ui;

public final class ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.ForceUpdateViewModel";

  static ForceUpdateViewModel keepFieldType;
}
