/*
 * Builds DataRepository objects for Dagger from two providers, one for ApiService and one for
 * PersistenceDatabase: create stores both, and get resolves them and calls newInstance.
 */
package com.zenlevan.data.repository;

import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistenceDatabase> persistenceDatabaseProvider;

  private DataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PersistenceDatabase> persistenceDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.persistenceDatabaseProvider = persistenceDatabaseProvider;
  }

  @Override
  public DataRepository get() {
    // Arguments are evaluated left to right, so the ApiService is obtained before the database;
    // both providers are queried on every call, and a new repository is built each time.
    return newInstance(apiServiceProvider.get(), persistenceDatabaseProvider.get());
  }

  public static DataRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PersistenceDatabase> persistenceDatabaseProvider) {
    return new DataRepository_Factory(apiServiceProvider, persistenceDatabaseProvider);
  }

  public static DataRepository newInstance(ApiService apiService,
      PersistenceDatabase persistenceDatabase) {
    return new DataRepository(apiService, persistenceDatabase);
  }
}
