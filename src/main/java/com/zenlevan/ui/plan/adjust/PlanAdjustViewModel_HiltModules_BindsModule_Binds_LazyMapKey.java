/*
 * Keeps PlanAdjustViewModel's fully qualified name as the string key for BindsModule's entry.
 */
package com.zenlevan.ui.plan.adjust;

public final class PlanAdjustViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.adjust.PlanAdjustViewModel";

  static PlanAdjustViewModel keepFieldType;
}
