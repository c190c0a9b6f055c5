/*
 * Dagger factory for PedometerPrefsManager: get() takes a Context from its provider and forwards
 * it to DataSourceModule.providePedometerPrefs, which constructs the manager. The static method
 * null-checks that result.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvidePedometerPrefsFactory implements Factory<PedometerPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvidePedometerPrefsFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PedometerPrefsManager get() {
    // Nothing is cached; each call goes back to the module and constructs another manager.
    return providePedometerPrefs(module, contextProvider.get());
  }

  /**
   * This is the only way in, since the constructor is private.
   */
  public static DataSourceModule_ProvidePedometerPrefsFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePedometerPrefsFactory(module, contextProvider);
  }

  public static PedometerPrefsManager providePedometerPrefs(DataSourceModule instance, Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePedometerPrefs(context));
  }
}
