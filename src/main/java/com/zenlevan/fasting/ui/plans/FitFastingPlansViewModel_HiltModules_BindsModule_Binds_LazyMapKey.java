/*
 * Holds, as a string, the class name that keys the BindsModule map entry. keepFieldType is always
 * null.
 */
package com.zenlevan.fasting.ui.plans;

public final class FitFastingPlansViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel";

  static FitFastingPlansViewModel keepFieldType = null;
}
