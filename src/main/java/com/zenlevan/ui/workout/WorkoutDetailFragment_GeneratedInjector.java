/*
 * Declares the one method a component implements to inject a WorkoutDetailFragment.
 */
package com.zenlevan.ui.workout;

public interface WorkoutDetailFragment_GeneratedInjector {
  void injectWorkoutDetailFragment(WorkoutDetailFragment fragment);
}
