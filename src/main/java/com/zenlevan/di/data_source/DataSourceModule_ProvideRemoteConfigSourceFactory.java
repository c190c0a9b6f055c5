/*
 * Dagger factory for RemoteConfigSource: get() resolves ZenleVanDebugPrefsManager and forwards it
 * to DataSourceModule.provideRemoteConfigSource. That method wires a real source, a debug source
 * and a ConfigSourceMediator over them. The static method null-checks the mediator before it is
 * returned.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;

public final class DataSourceModule_ProvideRemoteConfigSourceFactory implements Factory<RemoteConfigSource> {
  private final DataSourceModule module;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  private DataSourceModule_ProvideRemoteConfigSourceFactory(DataSourceModule module, Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider) {
    this.module = module;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
  }

  @Override
  public RemoteConfigSource get() {
    // Each call builds a new real source, debug source and mediator; only the debug prefs come
    // from outside, through the provider.
    return provideRemoteConfigSource(module, debugPrefsManagerProvider.get());
  }

  public static DataSourceModule_ProvideRemoteConfigSourceFactory create(DataSourceModule module, Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider) {
    return new DataSourceModule_ProvideRemoteConfigSourceFactory(module, debugPrefsManagerProvider);
  }

  public static RemoteConfigSource provideRemoteConfigSource(DataSourceModule instance, ZenleVanDebugPrefsManager debugPrefsManager) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigSource(debugPrefsManager));
  }
}
