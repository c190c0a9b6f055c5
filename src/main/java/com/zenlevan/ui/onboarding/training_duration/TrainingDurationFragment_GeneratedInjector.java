/*
 * Single-method interface through which a component injects dependencies into a
 * TrainingDurationFragment.
 */
package com.zenlevan.ui.onboarding.training_duration;

public interface TrainingDurationFragment_GeneratedInjector {
  void injectTrainingDurationFragment(TrainingDurationFragment trainingDurationFragment);
}
