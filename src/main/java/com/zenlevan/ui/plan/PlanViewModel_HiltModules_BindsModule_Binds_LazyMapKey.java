/*
 * Records PlanViewModel's class name as a string map key.
 */
package com.zenlevan.ui.plan;

public final class PlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.PlanViewModel";

  static PlanViewModel keepFieldType;
}
