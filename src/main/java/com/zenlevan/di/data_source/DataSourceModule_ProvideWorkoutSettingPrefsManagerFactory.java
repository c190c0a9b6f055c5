/*
 * Builds WorkoutSettingPrefsManager from a Context through
 * DataSourceModule.provideWorkoutSettingPrefsManager. create fixes the module and the context
 * provider, and get resolves the context before calling the static helper.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory implements Factory<WorkoutSettingPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutSettingPrefsManager get() {
    // No manager is stored, so repeated get calls each reach the module again with a newly
    // resolved Context.
    return provideWorkoutSettingPrefsManager(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can skip the factory. A null result throws
   * NullPointerException.
   */
  public static WorkoutSettingPrefsManager provideWorkoutSettingPrefsManager(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutSettingPrefsManager(context));
  }
}
