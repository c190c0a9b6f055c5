/*
 * Dagger factory for FeatureFlagsPrefsManager: get() obtains a Context and forwards it to
 * DataSourceModule.provideFeatureFlagsPrefsManager, which constructs the manager directly. The
 * static method null-checks what comes back.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory implements Factory<FeatureFlagsPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureFlagsPrefsManager get() {
    // No caching happens here; every call constructs a new manager through the module, so having
    // one shared manager depends on scoping outside this class.
    return provideFeatureFlagsPrefsManager(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory(module, contextProvider);
  }

  public static FeatureFlagsPrefsManager provideFeatureFlagsPrefsManager(DataSourceModule instance, Context context) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsPrefsManager(context));
  }
}
