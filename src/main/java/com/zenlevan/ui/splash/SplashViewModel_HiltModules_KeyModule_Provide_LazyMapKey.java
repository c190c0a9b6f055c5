/*
 * Holds the string form of the lazy class key used by KeyModule.provide.
 */
package com.zenlevan.ui.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name and the BindsModule key.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
