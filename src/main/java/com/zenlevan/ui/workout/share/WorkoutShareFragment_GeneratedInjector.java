/*
 * Declares the single method through which a WorkoutShareFragment receives its dependencies.
 */
package com.zenlevan.ui.workout.share;

public interface WorkoutShareFragment_GeneratedInjector {
  void injectWorkoutShareFragment(WorkoutShareFragment workoutShareFragment);
}
