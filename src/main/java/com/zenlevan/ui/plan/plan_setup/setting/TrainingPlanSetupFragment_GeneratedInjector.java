/*
 * Declares the hook a Dagger component uses to inject a TrainingPlanSetupFragment.
 */
package com.zenlevan.ui.plan.plan_setup.setting;

public interface TrainingPlanSetupFragment_GeneratedInjector {
  void injectTrainingPlanSetupFragment(TrainingPlanSetupFragment trainingPlanSetupFragment);
}
