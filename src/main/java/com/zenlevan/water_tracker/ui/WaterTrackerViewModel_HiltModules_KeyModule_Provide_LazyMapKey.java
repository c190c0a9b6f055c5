/*
 * Keeps the view model's class name as the lazy map key string for the KeyModule entry.
 */
package com.zenlevan.water_tracker.ui;

public final class WaterTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  static WaterTrackerViewModel keepFieldType;

  static {
    lazyClassKeyName = "com.zenlevan.water_tracker.ui.WaterTrackerViewModel";
  }
}
