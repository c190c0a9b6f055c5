/*
 * Declares the method a component uses to inject WorkoutDetailFragment fields.
 */
package com.zenlevan.ui.workout.detail;

public interface WorkoutDetailFragment_GeneratedInjector {
  void injectWorkoutDetailFragment(WorkoutDetailFragment fragment);
}
