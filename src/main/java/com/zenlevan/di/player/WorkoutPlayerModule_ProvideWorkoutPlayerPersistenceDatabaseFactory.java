/*
 * Yields the WorkoutPlayerDatabase through the stored WorkoutPlayerModule, giving it an Android
 * Context read from the held provider at get time. The repository factory in this package takes a
 * provider of this database type.
 */
package com.zenlevan.di.player;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;

public final class WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory implements Factory<WorkoutPlayerDatabase> {
  private final WorkoutPlayerModule module;

  private final Provider<Context> contextProvider;

  private WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory(WorkoutPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutPlayerDatabase get() {
    // Each call asks the provider again and runs the module method again; this class caches no
    // database instance, so any reuse depends on the provider or the module.
    return provideWorkoutPlayerPersistenceDatabase(module, contextProvider.get());
  }

  public static WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory create(WorkoutPlayerModule module, Provider<Context> contextProvider) {
    return new WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory(module, contextProvider);
  }

  public static WorkoutPlayerDatabase provideWorkoutPlayerPersistenceDatabase(WorkoutPlayerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // database.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutPlayerPersistenceDatabase(context));
  }
}
