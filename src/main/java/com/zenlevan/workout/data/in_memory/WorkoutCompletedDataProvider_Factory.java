/*
 * Builds WorkoutCompletedDataProvider objects for Dagger, feeding each one a WorkoutApiService.
 * The service comes from a Provider stored at creation and resolved only inside get(), so whatever
 * that Provider returns at that moment is what the new data provider receives.
 */
package com.zenlevan.workout.data.in_memory;

import com.zenlevan.workout.network.WorkoutApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutCompletedDataProvider_Factory implements Factory<WorkoutCompletedDataProvider> {
  /**
   * Kept unresolved until get() is called.
   */
  private final Provider<WorkoutApiService> workoutApiServiceProvider;

  private WorkoutCompletedDataProvider_Factory(
      Provider<WorkoutApiService> workoutApiServiceProvider) {
    this.workoutApiServiceProvider = workoutApiServiceProvider;
  }

  @Override
  public WorkoutCompletedDataProvider get() {
    return newInstance(workoutApiServiceProvider.get());
  }

  /**
   * Not a singleton: each call wraps the given Provider in a new factory, since the factory
   * carries that Provider as state.
   */
  public static WorkoutCompletedDataProvider_Factory create(
      Provider<WorkoutApiService> workoutApiServiceProvider) {
    return new WorkoutCompletedDataProvider_Factory(workoutApiServiceProvider);
  }

  public static WorkoutCompletedDataProvider newInstance(WorkoutApiService workoutApiService) {
    return new WorkoutCompletedDataProvider(workoutApiService);
  }
}
