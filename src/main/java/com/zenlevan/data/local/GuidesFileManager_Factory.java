/*
 * Builds GuidesFileManager objects for Dagger: create stores a Context provider, and each get call
 * pulls a Context from it and passes it to newInstance.
 */
package com.zenlevan.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuidesFileManager_Factory implements Factory<GuidesFileManager> {
  private final Provider<Context> contextProvider;

  private GuidesFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuidesFileManager get() {
    // Nothing is cached here, so every call yields a new GuidesFileManager.
    return newInstance(contextProvider.get());
  }

  public static GuidesFileManager_Factory create(Provider<Context> contextProvider) {
    return new GuidesFileManager_Factory(contextProvider);
  }

  public static GuidesFileManager newInstance(Context context) {
    return new GuidesFileManager(context);
  }
}
