/*
 * Holds PlanViewModel's class name as a string key for KeyModule.
 */
package com.zenlevan.ui.plan;

public final class PlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.PlanViewModel";

  static PlanViewModel keepFieldType;
}
