/*
 * Stores MainViewModel's fully qualified class name for the KeyModule lazy key.
 */
package com.zenlevan.ui.main;

public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.main.MainViewModel";
}
