/*
 * Assembles FeatureFlagsRepository for Dagger from four dependencies: the remote config, the
 * feature-flag prefs manager, the debug prefs manager and the flag mapper. create() stores a
 * Provider for each one. get() resolves all four at call time and passes them to newInstance(),
 * which constructs the repository.
 */
package com.zenlevan.remote_config;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.remote_config.mapper.FeatureFlagsMapper;
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureFlagsRepository_Factory implements Factory<FeatureFlagsRepository> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FeatureFlagsPrefsManager> preferencesProvider;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  private final Provider<FeatureFlagsMapper> mapperProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay aligned with the
   * repository constructor. The four types are distinct, so a swap fails to compile instead of
   * mixing up values.
   */
  private FeatureFlagsRepository_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FeatureFlagsPrefsManager> preferencesProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<FeatureFlagsMapper> mapperProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    // Providers are resolved left to right, in the constructor's argument order.
    return newInstance(remoteConfigProvider.get(), preferencesProvider.get(), debugPrefsManagerProvider.get(), mapperProvider.get());
  }

  public static FeatureFlagsRepository_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<FeatureFlagsPrefsManager> preferencesProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<FeatureFlagsMapper> mapperProvider) {
    return new FeatureFlagsRepository_Factory(remoteConfigProvider, preferencesProvider, debugPrefsManagerProvider, mapperProvider);
  }

  public static FeatureFlagsRepository newInstance(RemoteConfig remoteConfig,
      FeatureFlagsPrefsManager preferences, ZenleVanDebugPrefsManager debugPrefsManager,
      FeatureFlagsMapper mapper) {
    return new FeatureFlagsRepository(remoteConfig, preferences, debugPrefsManager, mapper);
  }
}
