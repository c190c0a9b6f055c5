/*
 * Single-method interface through which a component injects dependencies into a
 * TrainingFrequencyFragment.
 */
package com.zenlevan.ui.onboarding.training_frequency;

public interface TrainingFrequencyFragment_GeneratedInjector {
  void injectTrainingFrequencyFragment(TrainingFrequencyFragment trainingFrequencyFragment);
}
