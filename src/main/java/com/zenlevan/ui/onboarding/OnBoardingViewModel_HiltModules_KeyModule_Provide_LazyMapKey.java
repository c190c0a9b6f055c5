/*
 * Class-name string key for the marker entry; the field keeps the type referenced.
 */
package com.zenlevan.ui.onboarding;

public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.OnBoardingViewModel";
}
