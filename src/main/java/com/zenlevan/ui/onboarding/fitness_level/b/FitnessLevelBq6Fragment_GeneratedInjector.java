/*
 * Declares the Dagger hook that injects dependencies into a FitnessLevelBq6Fragment.
 */
package com.zenlevan.ui.onboarding.fitness_level.b;

public interface FitnessLevelBq6Fragment_GeneratedInjector {
  void injectFitnessLevelBq6Fragment(FitnessLevelBq6Fragment fitnessLevelBq6Fragment);
}
