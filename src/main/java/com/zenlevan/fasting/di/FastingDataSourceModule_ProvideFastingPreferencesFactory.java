/*
 * Exposes the FastingPreferences built by FastingDataSourceModule.INSTANCE as a Dagger factory.
 * Each get() resolves a Context and passes it to the static provideFastingPreferences(), which can
 * also be called directly with a Context.
 */
package com.zenlevan.fasting.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;

public final class FastingDataSourceModule_ProvideFastingPreferencesFactory implements Factory<FastingPreferences> {
  private final Provider<Context> contextProvider;

  private FastingDataSourceModule_ProvideFastingPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FastingPreferences get() {
    return provideFastingPreferences(contextProvider.get());
  }

  public static FastingDataSourceModule_ProvideFastingPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new FastingDataSourceModule_ProvideFastingPreferencesFactory(contextProvider);
  }

  public static FastingPreferences provideFastingPreferences(Context context) {
    // A null from the module method becomes a NullPointerException through
    // checkNotNullFromProvides, so callers never receive null preferences.
    return Preconditions.checkNotNullFromProvides(FastingDataSourceModule.INSTANCE.provideFastingPreferences(context));
  }
}
