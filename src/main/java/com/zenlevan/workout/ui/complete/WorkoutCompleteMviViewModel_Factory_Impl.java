/*
 * Adapts WorkoutCompleteMviViewModel_Factory to the WorkoutCompleteMviViewModel.Factory interface.
 * Callers pass the three per-call values to create and get back a new view model. Both static
 * methods wrap one adapter in an InstanceFactory, whose provider returns that same adapter on
 * every call.
 */
package com.zenlevan.workout.ui.complete;

import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutCompleteMviViewModel_Factory_Impl implements WorkoutCompleteMviViewModel.Factory {
  private final WorkoutCompleteMviViewModel_Factory delegateFactory;

  WorkoutCompleteMviViewModel_Factory_Impl(WorkoutCompleteMviViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutCompleteMviViewModel create(WorkoutComplete workoutComplete,
      WorkoutSchedule workoutSchedule, boolean isWelcomeWorkout) {
    // Each call delegates, so every create returns a new view model built with freshly fetched
    // dependencies.
    return delegateFactory.get(workoutComplete, workoutSchedule, isWelcomeWorkout);
  }

  public static Provider<WorkoutCompleteMviViewModel.Factory> create(
      WorkoutCompleteMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutCompleteMviViewModel_Factory_Impl(delegateFactory));
  }

  // Same as the create above, but typed as dagger.internal.Provider instead of
  // javax.inject.Provider for callers that need that type.
  public static dagger.internal.Provider<WorkoutCompleteMviViewModel.Factory> createFactoryProvider(
      WorkoutCompleteMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutCompleteMviViewModel_Factory_Impl(delegateFactory));
  }
}
