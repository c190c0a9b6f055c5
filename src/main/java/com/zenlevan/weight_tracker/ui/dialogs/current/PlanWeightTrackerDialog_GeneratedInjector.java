/*
 * Declares the hook that injects dependencies into a PlanWeightTrackerDialog.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current;

public interface PlanWeightTrackerDialog_GeneratedInjector {
  void injectPlanWeightTrackerDialog(PlanWeightTrackerDialog planWeightTrackerDialog);
}
