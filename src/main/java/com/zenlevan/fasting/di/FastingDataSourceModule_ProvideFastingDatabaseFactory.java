/*
 * Exposes the FastingDatabase produced by the singleton FastingDataSourceModule.INSTANCE as a
 * Dagger factory. get() resolves the Context provider and delegates to the static
 * provideFastingDatabase().
 */
package com.zenlevan.fasting.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;

public final class FastingDataSourceModule_ProvideFastingDatabaseFactory implements Factory<FastingDatabase> {
  private final Provider<Context> contextProvider;

  private FastingDataSourceModule_ProvideFastingDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FastingDatabase get() {
    return provideFastingDatabase(contextProvider.get());
  }

  public static FastingDataSourceModule_ProvideFastingDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new FastingDataSourceModule_ProvideFastingDatabaseFactory(contextProvider);
  }

  public static FastingDatabase provideFastingDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing database fails here rather than later at a point of use.
    return Preconditions.checkNotNullFromProvides(FastingDataSourceModule.INSTANCE.provideFastingDatabase(context));
  }
}
