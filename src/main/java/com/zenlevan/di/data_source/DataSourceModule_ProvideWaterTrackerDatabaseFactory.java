/*
 * Provides WaterTrackerDatabase for injection by passing the Context from its provider to
 * DataSourceModule.provideWaterTrackerDatabase. The path runs through create, then get, then the
 * static provideWaterTrackerDatabase.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWaterTrackerDatabaseFactory implements Factory<WaterTrackerDatabase> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideWaterTrackerDatabaseFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterTrackerDatabase get() {
    // The Context is fetched again on each call and nothing is stored here, so any single-instance
    // guarantee has to come from outside this class.
    return provideWaterTrackerDatabase(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideWaterTrackerDatabaseFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWaterTrackerDatabaseFactory(module, contextProvider);
  }

  /**
   * If the module returns null, the call ends in NullPointerException instead of injecting null.
   */
  public static WaterTrackerDatabase provideWaterTrackerDatabase(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTrackerDatabase(context));
  }
}
