/*
 * Supplies WorkoutsDatabase to injection sites by resolving a Context and calling
 * DataSourceModule.provideWorkoutsDatabase. create is the only way to build this factory.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.workout.data.db.WorkoutsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWorkoutsDatabaseFactory implements Factory<WorkoutsDatabase> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideWorkoutsDatabaseFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutsDatabase get() {
    // Runs the module provision on every call, so reuse of one database depends on the module or a
    // wrapping provider.
    return provideWorkoutsDatabase(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideWorkoutsDatabaseFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWorkoutsDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static WorkoutsDatabase provideWorkoutsDatabase(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsDatabase(context));
  }
}
