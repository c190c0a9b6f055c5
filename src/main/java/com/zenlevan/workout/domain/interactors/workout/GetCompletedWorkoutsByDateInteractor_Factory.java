/*
 * Makes GetCompletedWorkoutsByDateInteractor objects, which depend only on the workouts
 * repository. They come either from get() calls on a provider captured by create(), or at once
 * from newInstance().
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCompletedWorkoutsByDateInteractor_Factory
    implements Factory<GetCompletedWorkoutsByDateInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private GetCompletedWorkoutsByDateInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public GetCompletedWorkoutsByDateInteractor get() {
    // Nothing is cached here: every call yields a separate interactor, and the repository it
    // receives is whatever the provider returns at that moment.
    return new GetCompletedWorkoutsByDateInteractor(workoutsRepositoryProvider.get());
  }

  public static GetCompletedWorkoutsByDateInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new GetCompletedWorkoutsByDateInteractor_Factory(workoutsRepositoryProvider);
  }

  public static GetCompletedWorkoutsByDateInteractor newInstance(
      WorkoutsRepository workoutsRepository) {
    return new GetCompletedWorkoutsByDateInteractor(workoutsRepository);
  }
}
