/*
 * Dagger factory for ApiService: get() resolves the header and analytics interceptors and forwards
 * them to DataSourceModule.provideApiService, which builds a Retrofit service on its own
 * OkHttpClient. The static provideApiService null-checks the result; this class stores no service.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final DataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<AnalyticInterceptor> analyticInterceptorProvider;

  /**
   * Private; instances come only from create().
   */
  private DataSourceModule_ProvideApiServiceFactory(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached here. Each call goes through the module, which builds a new OkHttpClient
    // and Retrofit service every time it runs.
    return provideApiService(module, apiHeaderInterceptorProvider.get(), analyticInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideApiServiceFactory create(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    return new DataSourceModule_ProvideApiServiceFactory(module, apiHeaderInterceptorProvider, analyticInterceptorProvider);
  }

  public static ApiService provideApiService(DataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor, AnalyticInterceptor analyticInterceptor) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(apiHeaderInterceptor, analyticInterceptor));
  }
}
