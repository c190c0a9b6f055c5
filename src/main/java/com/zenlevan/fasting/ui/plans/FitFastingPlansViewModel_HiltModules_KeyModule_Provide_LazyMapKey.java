/*
 * Holds, as a string, the class name that keys the KeyModule map entry. keepFieldType is always
 * null.
 */
package com.zenlevan.fasting.ui.plans;

public final class FitFastingPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel";

  static FitFastingPlansViewModel keepFieldType = null;
}
