/*
 * Builds a PlanPrefsManager for Dagger from a Context. create() wraps a Context provider, and each
 * get() asks that provider for a Context and passes it to a new manager.
 */
package com.zenlevan.plan.data.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanPrefsManager_Factory implements Factory<PlanPrefsManager> {
  private final Provider<Context> contextProvider;

  private PlanPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanPrefsManager get() {
    // The Context is requested again on every get() call rather than captured once.
    return newInstance(contextProvider.get());
  }

  public static PlanPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new PlanPrefsManager_Factory(contextProvider);
  }

  public static PlanPrefsManager newInstance(Context context) {
    return new PlanPrefsManager(context);
  }
}
