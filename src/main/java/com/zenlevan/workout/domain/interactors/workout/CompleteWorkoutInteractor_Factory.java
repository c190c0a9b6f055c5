/*
 * Supplies CompleteWorkoutInteractor objects, which need both a WorkoutsRepository and a
 * WorkoutModuleEnvironment. create() wraps two providers in a factory, and its get() pulls one
 * value from each per call. newInstance() takes ready values and skips the providers.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.environment.WorkoutModuleEnvironment;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteWorkoutInteractor_Factory
    implements Factory<CompleteWorkoutInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  /**
   * Private, so create() is the only way to obtain a factory. Both providers are stored as given
   * and are first dereferenced in get().
   */
  private CompleteWorkoutInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
  }

  @Override
  public CompleteWorkoutInteractor get() {
    // Java evaluates arguments left to right, so on every call the repository provider is asked
    // before the environment provider.
    return new CompleteWorkoutInteractor(
        workoutsRepositoryProvider.get(), workoutModuleEnvironmentProvider.get());
  }

  public static CompleteWorkoutInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    return new CompleteWorkoutInteractor_Factory(
        workoutsRepositoryProvider, workoutModuleEnvironmentProvider);
  }

  public static CompleteWorkoutInteractor newInstance(
      WorkoutsRepository workoutsRepository,
      WorkoutModuleEnvironment workoutModuleEnvironment) {
    return new CompleteWorkoutInteractor(workoutsRepository, workoutModuleEnvironment);
  }
}
