package com.zenlevan.ui.onboarding.start;

// Holds the ViewModel class name used as the lazy map key.
public final class StartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StartViewModel keepFieldType;

  /**
   * This must equal StartViewModel's fully qualified name. The map is keyed by this string, not by
   * the Class object.
   */
  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.start.StartViewModel";
}
