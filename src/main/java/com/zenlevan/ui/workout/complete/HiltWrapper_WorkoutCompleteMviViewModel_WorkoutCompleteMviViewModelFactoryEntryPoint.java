/*
 * Extends the workout-complete factory entry point interface without adding members.
 */
package com.zenlevan.ui.workout.complete;

public interface HiltWrapper_WorkoutCompleteMviViewModel_WorkoutCompleteMviViewModelFactoryEntryPoint extends WorkoutCompleteMviViewModel.WorkoutCompleteMviViewModelFactoryEntryPoint {
}
