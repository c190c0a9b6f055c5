/*
 * Holds the string form of the lazy class key used by BindsModule.binds.
 */
package com.zenlevan.ui.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
