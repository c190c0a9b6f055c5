/*
 * Builds the WorkoutPlayerRepository from a WorkoutPlayerDatabase and a WorkoutPlayerFileManager,
 * which the database and file-manager factories in this package also produce. The stored
 * WorkoutPlayerModule instance creates it through its provide method. Both inputs are read from
 * providers only when get runs. The repository type is what the clear-cache and load-media
 * interactor factories here ask for.
 */
package com.zenlevan.di.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

public final class WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory implements Factory<WorkoutPlayerRepository> {
  private final WorkoutPlayerModule module;

  private final Provider<WorkoutPlayerDatabase> workoutPlayerDatabaseProvider;

  private final Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider;

  /**
   * The constructor keeps the module and two provider references without calling any of them, so
   * creating this object builds neither the database nor the file manager.
   */
  private WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory(WorkoutPlayerModule module, Provider<WorkoutPlayerDatabase> workoutPlayerDatabaseProvider, Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider) {
    this.module = module;
    this.workoutPlayerDatabaseProvider = workoutPlayerDatabaseProvider;
    this.workoutPlayerFileManagerProvider = workoutPlayerFileManagerProvider;
  }

  @Override
  public WorkoutPlayerRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked before the
    // file-manager provider. If fetching the database throws, the file manager is never requested.
    return provideWorkoutPlayerRepository(module, workoutPlayerDatabaseProvider.get(), workoutPlayerFileManagerProvider.get());
  }

  public static WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory create(WorkoutPlayerModule module, Provider<WorkoutPlayerDatabase> workoutPlayerDatabaseProvider, Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider) {
    return new WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory(module, workoutPlayerDatabaseProvider, workoutPlayerFileManagerProvider);
  }

  public static WorkoutPlayerRepository provideWorkoutPlayerRepository(WorkoutPlayerModule instance, WorkoutPlayerDatabase workoutPlayerDatabase, WorkoutPlayerFileManager workoutPlayerFileManager) {
    // A null repository from the module becomes a NullPointerException here, before it can reach
    // the interactor factories that depend on it.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutPlayerRepository(workoutPlayerDatabase, workoutPlayerFileManager));
  }
}
