/*
 * Produces DropWorkoutDataInteractor objects wired with three collaborators: the workouts
 * repository, the interactor that clears the workout player's multimedia cache, and the module
 * environment. A factory made by create() holds one provider per collaborator and resolves all
 * three on every get(). newInstance() builds the same object from values already in hand.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.interactors.ClearWorkoutPlayerMultimediaCacheInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DropWorkoutDataInteractor_Factory
    implements Factory<DropWorkoutDataInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * This provider supplies another interactor rather than a data source. Following argument order,
   * get() resolves it between the repository and the environment.
   */
  private final Provider<ClearWorkoutPlayerMultimediaCacheInteractor>
      clearWorkoutPlayerMultimediaCacheInteractorProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private DropWorkoutDataInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<ClearWorkoutPlayerMultimediaCacheInteractor>
          clearWorkoutPlayerMultimediaCacheInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.clearWorkoutPlayerMultimediaCacheInteractorProvider =
        clearWorkoutPlayerMultimediaCacheInteractorProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
  }

  @Override
  public DropWorkoutDataInteractor get() {
    // Each call builds a new interactor. The arguments must match the constructor's order:
    // repository, then cache-clearing interactor, then environment.
    return new DropWorkoutDataInteractor(
        workoutsRepositoryProvider.get(),
        clearWorkoutPlayerMultimediaCacheInteractorProvider.get(),
        workoutModuleEnvironmentProvider.get());
  }

  public static DropWorkoutDataInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<ClearWorkoutPlayerMultimediaCacheInteractor>
          clearWorkoutPlayerMultimediaCacheInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    return new DropWorkoutDataInteractor_Factory(
        workoutsRepositoryProvider,
        clearWorkoutPlayerMultimediaCacheInteractorProvider,
        workoutModuleEnvironmentProvider);
  }

  /**
   * For a caller that already holds all three collaborators. No provider is consulted and nothing
   * is stored in a factory.
   */
  public static DropWorkoutDataInteractor newInstance(
      WorkoutsRepository workoutsRepository,
      ClearWorkoutPlayerMultimediaCacheInteractor clearWorkoutPlayerMultimediaCacheInteractor,
      WorkoutModuleEnvironment workoutModuleEnvironment) {
    return new DropWorkoutDataInteractor(
        workoutsRepository,
        clearWorkoutPlayerMultimediaCacheInteractor,
        workoutModuleEnvironment);
  }
}
