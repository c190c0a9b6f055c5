/*
 * Builds InsightPrefsManager objects from an Android Context provider; create stores the provider,
 * and each get() fetches a Context at that moment and passes it to a newly constructed manager.
 */
package com.zenlevan.insight.data.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightPrefsManager_Factory implements Factory<InsightPrefsManager> {
  private final Provider<Context> contextProvider;

  private InsightPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsightPrefsManager get() {
    // The Context is requested only when a manager is actually needed, not when the factory is
    // created, so wiring the factory touches no Context.
    return newInstance(contextProvider.get());
  }

  public static InsightPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new InsightPrefsManager_Factory(contextProvider);
  }

  public static InsightPrefsManager newInstance(Context context) {
    return new InsightPrefsManager(context);
  }
}
