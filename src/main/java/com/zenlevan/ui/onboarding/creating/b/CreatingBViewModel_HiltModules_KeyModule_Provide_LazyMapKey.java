/*
 * Holds the fully qualified CreatingBViewModel class name that serves as the lazy key for the key
 * module's map entry.
 */
package com.zenlevan.ui.onboarding.creating.b;

public final class CreatingBViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CreatingBViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel";
}
