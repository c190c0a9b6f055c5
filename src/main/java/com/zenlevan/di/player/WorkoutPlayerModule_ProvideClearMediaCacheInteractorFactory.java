/*
 * Supplies a ClearMediaCacheInteractor built from a WorkoutPlayerRepository. Unlike the
 * meal-planner factories, this one keeps a WorkoutPlayerModule instance passed to create and calls
 * the provide method on that object, not on a shared INSTANCE. The repository is read from its
 * provider on every get.
 */
package com.zenlevan.di.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor;

public final class WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory implements Factory<ClearMediaCacheInteractor> {
  private final WorkoutPlayerModule module;

  private final Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider;

  /**
   * The module reference is held for the object's whole life and reused on every get; only the
   * repository is looked up again.
   */
  private WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory(WorkoutPlayerModule module, Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider) {
    this.module = module;
    this.workoutPlayerRepositoryProvider = workoutPlayerRepositoryProvider;
  }

  @Override
  public ClearMediaCacheInteractor get() {
    // The module goes in as the receiver argument of the static method below, which calls the
    // module's own provide method on it.
    return provideClearMediaCacheInteractor(module, workoutPlayerRepositoryProvider.get());
  }

  public static WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory create(WorkoutPlayerModule module, Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider) {
    return new WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory(module, workoutPlayerRepositoryProvider);
  }

  public static ClearMediaCacheInteractor provideClearMediaCacheInteractor(WorkoutPlayerModule instance, WorkoutPlayerRepository workoutPlayerRepository) {
    // A null interactor from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClearMediaCacheInteractor(workoutPlayerRepository));
  }
}
