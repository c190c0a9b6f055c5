/*
 * Builds GuidesRepository objects for Dagger from an ApiService provider and a GuidesFileManager
 * provider: get resolves both and passes them to newInstance in that order.
 */
package com.zenlevan.data.repository;

import com.zenlevan.data.local.GuidesFileManager;
import com.zenlevan.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuidesRepository_Factory implements Factory<GuidesRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GuidesFileManager> fileManagerProvider;

  private GuidesRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GuidesFileManager> fileManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public GuidesRepository get() {
    // Each call asks both providers again, ApiService first, and returns a new GuidesRepository;
    // whether the inputs are shared between repositories depends on the providers passed to
    // create.
    return newInstance(apiServiceProvider.get(), fileManagerProvider.get());
  }

  public static GuidesRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GuidesFileManager> fileManagerProvider) {
    return new GuidesRepository_Factory(apiServiceProvider, fileManagerProvider);
  }

  public static GuidesRepository newInstance(ApiService apiService, GuidesFileManager fileManager) {
    return new GuidesRepository(apiService, fileManager);
  }
}
