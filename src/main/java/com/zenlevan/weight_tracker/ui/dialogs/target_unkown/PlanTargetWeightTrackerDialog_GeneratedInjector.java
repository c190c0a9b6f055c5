/*
 * Declares the hook that injects dependencies into a PlanTargetWeightTrackerDialog instance.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown;

public interface PlanTargetWeightTrackerDialog_GeneratedInjector {
  void injectPlanTargetWeightTrackerDialog(
      PlanTargetWeightTrackerDialog planTargetWeightTrackerDialog);
}
