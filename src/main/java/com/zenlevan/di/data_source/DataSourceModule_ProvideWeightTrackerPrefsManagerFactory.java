/*
 * Supplies WeightTrackerPrefsManager instances, built by
 * DataSourceModule.provideWeightTrackerPrefsManager from the Context its provider returns. Because
 * the constructor is private, instances of this class come only from create.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWeightTrackerPrefsManagerFactory implements Factory<WeightTrackerPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideWeightTrackerPrefsManagerFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeightTrackerPrefsManager get() {
    // The Context is resolved when get is called, not at create, so the provider decides which
    // Context is used each time.
    return provideWeightTrackerPrefsManager(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideWeightTrackerPrefsManagerFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideWeightTrackerPrefsManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null manager.
   */
  public static WeightTrackerPrefsManager provideWeightTrackerPrefsManager(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWeightTrackerPrefsManager(context));
  }
}
