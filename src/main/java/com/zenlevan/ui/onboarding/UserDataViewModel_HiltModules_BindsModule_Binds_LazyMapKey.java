/*
 * String key naming the ViewModel class; the field keeps the type referenced.
 */
package com.zenlevan.ui.onboarding;

public final class UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserDataViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.UserDataViewModel";
}
