/*
 * Builds ZenleVanDebugPrefsManager objects for Dagger. The application Context is pulled from a
 * Provider when get() is called, not when the factory is created.
 */
package com.zenlevan.prefs.debug;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZenleVanDebugPrefsManager_Factory implements Factory<ZenleVanDebugPrefsManager> {
  private final Provider<Context> appContextProvider;

  private ZenleVanDebugPrefsManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ZenleVanDebugPrefsManager get() {
    // Each call asks the provider again and constructs a new manager; no instance is cached in
    // this factory.
    return newInstance(appContextProvider.get());
  }

  public static ZenleVanDebugPrefsManager_Factory create(
      Provider<Context> appContextProvider) {
    return new ZenleVanDebugPrefsManager_Factory(appContextProvider);
  }

  public static ZenleVanDebugPrefsManager newInstance(Context appContext) {
    return new ZenleVanDebugPrefsManager(appContext);
  }
}
