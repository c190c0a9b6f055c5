/*
 * Builds a DataSaverPrefsManager from a Context. Each get call resolves the context provider again
 * and passes the result to newInstance, so each call constructs a separate manager. Callers that
 * already hold a Context can call newInstance directly.
 */
package com.zenlevan.user.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataSaverPrefsManager_Factory implements Factory<DataSaverPrefsManager> {
  private final Provider<Context> contextProvider;

  private DataSaverPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSaverPrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static DataSaverPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new DataSaverPrefsManager_Factory(contextProvider);
  }

  public static DataSaverPrefsManager newInstance(Context context) {
    return new DataSaverPrefsManager(context);
  }
}
