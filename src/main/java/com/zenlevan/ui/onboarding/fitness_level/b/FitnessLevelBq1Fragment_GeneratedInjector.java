/*
 * Declares the Dagger hook that injects dependencies into a FitnessLevelBq1Fragment.
 */
package com.zenlevan.ui.onboarding.fitness_level.b;

public interface FitnessLevelBq1Fragment_GeneratedInjector {
  void injectFitnessLevelBq1Fragment(FitnessLevelBq1Fragment fitnessLevelBq1Fragment);
}
