/*
 * Holds the fully qualified class name used as the KeyModule entry's lazy map key.
 */
package com.zenlevan.ui.onboarding.motivation;

public final class MotivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.motivation.MotivationViewModel";

  static MotivationViewModel keepFieldType;
}
