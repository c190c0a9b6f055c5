package com.zenlevan.plan.ui.change_days;

/**
 * A class that stores the generated lazy class key name and a keep field through which R8 or Proguard will see a type supplied by users' code.
 */
public final class ChangeDaysMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeDaysMviViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name. Update it if the class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel";
}
