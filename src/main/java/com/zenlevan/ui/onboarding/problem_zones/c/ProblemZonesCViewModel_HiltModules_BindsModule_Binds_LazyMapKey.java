/*
 * Holds, as a string, the name of the class that serves as the lazy map key for BindsModule.binds.
 */
package com.zenlevan.ui.onboarding.problem_zones.c;

public final class ProblemZonesCViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProblemZonesCViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel";
}
