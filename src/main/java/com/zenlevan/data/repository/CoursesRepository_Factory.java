/*
 * Builds CoursesRepository objects for Dagger: create wraps an ApiService provider, and get
 * resolves an ApiService and passes it to newInstance, which constructs the repository.
 */
package com.zenlevan.data.repository;

import com.zenlevan.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoursesRepository_Factory implements Factory<CoursesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private CoursesRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CoursesRepository get() {
    // The ApiService is fetched again on every call, and a new repository is returned each time.
    return newInstance(apiServiceProvider.get());
  }

  public static CoursesRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CoursesRepository_Factory(apiServiceProvider);
  }

  public static CoursesRepository newInstance(ApiService apiService) {
    return new CoursesRepository(apiService);
  }
}
