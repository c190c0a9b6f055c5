/*
 * Builds the FastingRepository through FastingDataSourceModule.INSTANCE, taking a Context and a
 * FastingDatabase from two providers. The database is not created here; it comes from its own
 * provider, so the repository can only be built if a FastingDatabase binding resolves. The static
 * provideFastingRepository() performs the module call and rejects a null result.
 */
package com.zenlevan.fasting.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class FastingDataSourceModule_ProvideFastingRepositoryFactory implements Factory<FastingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FastingDatabase> fastingDatabaseProvider;

  private FastingDataSourceModule_ProvideFastingRepositoryFactory(
      Provider<Context> contextProvider, Provider<FastingDatabase> fastingDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.fastingDatabaseProvider = fastingDatabaseProvider;
  }

  @Override
  public FastingRepository get() {
    // The Context is resolved before the database on each call, and this factory caches neither
    // input nor result.
    return provideFastingRepository(contextProvider.get(), fastingDatabaseProvider.get());
  }

  public static FastingDataSourceModule_ProvideFastingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<FastingDatabase> fastingDatabaseProvider) {
    return new FastingDataSourceModule_ProvideFastingRepositoryFactory(contextProvider, fastingDatabaseProvider);
  }

  public static FastingRepository provideFastingRepository(Context context,
      FastingDatabase fastingDatabase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(FastingDataSourceModule.INSTANCE.provideFastingRepository(context, fastingDatabase));
  }
}
