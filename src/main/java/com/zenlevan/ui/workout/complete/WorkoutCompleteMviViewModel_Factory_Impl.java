/*
 * Adapts the provider-backed factory to the WorkoutCompleteMviViewModel.Factory interface by
 * forwarding the three arguments of each create call to delegateFactory.get.
 */
package com.zenlevan.ui.workout.complete;

import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutCompleteMviViewModel_Factory_Impl implements WorkoutCompleteMviViewModel.Factory {
  private final WorkoutCompleteMviViewModel_Factory delegateFactory;

  WorkoutCompleteMviViewModel_Factory_Impl(WorkoutCompleteMviViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutCompleteMviViewModel create(WorkoutComplete workoutComplete,
      WorkoutSchedule workoutSchedule, boolean isWelcomeWorkout) {
    return delegateFactory.get(workoutComplete, workoutSchedule, isWelcomeWorkout);
  }

  /**
   * Wraps one new adapter in a Dagger InstanceFactory, so every get on the returned provider
   * yields that same adapter. Each create call on it still builds a new view model.
   */
  public static Provider<WorkoutCompleteMviViewModel.Factory> create(
      WorkoutCompleteMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutCompleteMviViewModel_Factory_Impl(delegateFactory));
  }
}
