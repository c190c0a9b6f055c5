/*
 * Creates the WaterTrackerPrefsManager from a Context through
 * DataSourceModule.provideWaterTrackerPrefsManager. The module and the context provider are fixed
 * at create, and each get call resolves the context and goes through the static helper.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWaterTrackerPrefsManagerFactory implements Factory<WaterTrackerPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideWaterTrackerPrefsManagerFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterTrackerPrefsManager get() {
    // Every get calls the module again, and this factory holds no manager.
    return provideWaterTrackerPrefsManager(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideWaterTrackerPrefsManagerFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWaterTrackerPrefsManagerFactory(module, contextProvider);
  }

  /**
   * Lets callers run the provision directly. checkNotNullFromProvides turns a null return into
   * NullPointerException.
   */
  public static WaterTrackerPrefsManager provideWaterTrackerPrefsManager(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTrackerPrefsManager(context));
  }
}
