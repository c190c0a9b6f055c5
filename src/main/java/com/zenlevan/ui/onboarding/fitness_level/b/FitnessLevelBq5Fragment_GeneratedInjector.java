/*
 * Declares the Dagger hook that injects dependencies into a FitnessLevelBq5Fragment.
 */
package com.zenlevan.ui.onboarding.fitness_level.b;

public interface FitnessLevelBq5Fragment_GeneratedInjector {
  void injectFitnessLevelBq5Fragment(FitnessLevelBq5Fragment fitnessLevelBq5Fragment);
}
