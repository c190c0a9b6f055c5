/*
 * Declares one method that injects dependencies into a given WaterTrackerFragment.
 */
package com.zenlevan.water_tracker.ui;

public interface WaterTrackerFragment_GeneratedInjector {
  void injectWaterTrackerFragment(WaterTrackerFragment waterTrackerFragment);
}
