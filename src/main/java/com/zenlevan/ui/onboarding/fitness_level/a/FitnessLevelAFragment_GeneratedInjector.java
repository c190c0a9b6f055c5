/*
 * Declares the Dagger hook that injects dependencies into a FitnessLevelAFragment.
 */
package com.zenlevan.ui.onboarding.fitness_level.a;

public interface FitnessLevelAFragment_GeneratedInjector {
  void injectFitnessLevelAFragment(FitnessLevelAFragment fitnessLevelAFragment);
}
