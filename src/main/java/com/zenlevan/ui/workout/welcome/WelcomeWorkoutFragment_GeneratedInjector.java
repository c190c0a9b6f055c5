package com.zenlevan.ui.workout.welcome;

/**
 * Injects the dependencies of a WelcomeWorkoutFragment.
 */
public interface WelcomeWorkoutFragment_GeneratedInjector {
/**
 * Fills the injected fields of the given fragment.
 */
void injectWelcomeWorkoutFragment(WelcomeWorkoutFragment welcomeWorkoutFragment);
}
