/*
 * Keeps the view model's class name as a string key for the binds module's lazy map entry.
 */
package com.zenlevan.water_tracker.ui;

public final class WaterTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static WaterTrackerViewModel keepFieldType;

  static {
    lazyClassKeyName = "com.zenlevan.water_tracker.ui.WaterTrackerViewModel";
  }
}
