/*
 * Builds MealRepository objects for Dagger from three providers: ApiService, PersistenceDatabase
 * and MealSettingsEntityMapper. create stores them, and get resolves each one and calls
 * newInstance. newInstance constructs the repository directly, so it can also be used without
 * providers.
 */
package com.zenlevan.data.repository;

import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.network.mapper.MealSettingsEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MealRepository_Factory implements Factory<MealRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersistenceDatabase> persistenceDatabaseProvider;

  private final Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider;

  private MealRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PersistenceDatabase> persistenceDatabaseProvider,
      Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.persistenceDatabaseProvider = persistenceDatabaseProvider;
    this.mealSettingsEntityMapperProvider = mealSettingsEntityMapperProvider;
  }

  @Override
  public MealRepository get() {
    // Providers are queried left to right on every call, first ApiService, then the database, then
    // the mapper, and each call yields a new MealRepository.
    return newInstance(apiServiceProvider.get(), persistenceDatabaseProvider.get(), mealSettingsEntityMapperProvider.get());
  }

  public static MealRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PersistenceDatabase> persistenceDatabaseProvider,
      Provider<MealSettingsEntityMapper> mealSettingsEntityMapperProvider) {
    // Returns a new factory on each call, holding the three providers unresolved until get runs.
    return new MealRepository_Factory(apiServiceProvider, persistenceDatabaseProvider, mealSettingsEntityMapperProvider);
  }

  /**
   * Bypasses the providers entirely; callers pass ready instances.
   */
  public static MealRepository newInstance(ApiService apiService,
      PersistenceDatabase persistenceDatabase, MealSettingsEntityMapper mealSettingsEntityMapper) {
    return new MealRepository(apiService, persistenceDatabase, mealSettingsEntityMapper);
  }
}
