/*
 * Holds the name string for KeyModule's lazy class key; it must match PlanCompleteViewModel's
 * fully qualified name.
 */
package com.zenlevan.ui.plan.progress_done;

public final class PlanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PlanCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel";
}
