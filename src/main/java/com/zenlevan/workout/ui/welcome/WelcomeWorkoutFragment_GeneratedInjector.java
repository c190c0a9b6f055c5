/*
 * Declares the single method a component implements to inject a WelcomeWorkoutFragment instance.
 */
package com.zenlevan.workout.ui.welcome;

public interface WelcomeWorkoutFragment_GeneratedInjector {
  void injectWelcomeWorkoutFragment(WelcomeWorkoutFragment welcomeWorkoutFragment);
}
