/*
 * Declares one method that injects dependencies into AddWaterToTrackerActivity.
 */
package com.zenlevan.ui.debug_mode;

public interface AddWaterToTrackerActivity_GeneratedInjector {
  void injectAddWaterToTrackerActivity(AddWaterToTrackerActivity addWaterToTrackerActivity);
}
