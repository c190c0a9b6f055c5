/*
 * Records the class name string used as KeyModule's lazy map key for PedometerCardViewModel.
 */
package com.zenlevan.pedometer;

public final class PedometerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.pedometer.PedometerCardViewModel";

  static PedometerCardViewModel keepFieldType;
}
