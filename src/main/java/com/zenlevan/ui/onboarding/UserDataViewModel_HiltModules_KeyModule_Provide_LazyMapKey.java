/*
 * Marker entry's class-name key; the field keeps the type referenced.
 */
package com.zenlevan.ui.onboarding;

public final class UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.UserDataViewModel";
}
