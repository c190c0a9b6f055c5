/*
 * Creates RemoteConfig for Dagger on top of a RemoteConfigSource resolved through a Provider.
 */
package com.zenlevan.remote_config;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;

public final class RemoteConfig_Factory implements Factory<RemoteConfig> {
  private final Provider<RemoteConfigSource> sourceProvider;

  private RemoteConfig_Factory(Provider<RemoteConfigSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RemoteConfig get() {
    // The source is fetched anew on each call, and each call yields a separate RemoteConfig; this
    // factory caches nothing.
    return newInstance(sourceProvider.get());
  }

  public static RemoteConfig_Factory create(Provider<RemoteConfigSource> sourceProvider) {
    return new RemoteConfig_Factory(sourceProvider);
  }

  public static RemoteConfig newInstance(RemoteConfigSource source) {
    return new RemoteConfig(source);
  }
}
