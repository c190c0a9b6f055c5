/*
 * Supplies StoriesRepository objects to Dagger by pairing a PersistenceDatabase provider with a
 * StoriesFileManager provider. Each get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor, so nothing is cached and every call yields a new
 * repository.
 */
package com.zenlevan.data.repository;

import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.workout.util.StoriesFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  private final Provider<PersistenceDatabase> databaseProvider;

  private final Provider<StoriesFileManager> fileManagerProvider;

  public StoriesRepository_Factory(Provider<PersistenceDatabase> databaseProvider,
      Provider<StoriesFileManager> fileManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public StoriesRepository get() {
    // Both providers are queried on every call, database first, in constructor argument order.
    return newInstance(databaseProvider.get(), fileManagerProvider.get());
  }

  public static StoriesRepository_Factory create(Provider<PersistenceDatabase> databaseProvider,
      Provider<StoriesFileManager> fileManagerProvider) {
    return new StoriesRepository_Factory(databaseProvider, fileManagerProvider);
  }

  public static StoriesRepository newInstance(PersistenceDatabase database,
      StoriesFileManager fileManager) {
    return new StoriesRepository(database, fileManager);
  }
}
