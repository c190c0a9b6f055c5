/*
 * Dagger factory for PlanApiService: get() resolves the header and analytics interceptors and
 * forwards them to DataSourceModule.providePlanApi. Its createService call builds a separate
 * OkHttpClient and Retrofit instance for this service. The static providePlanApi follows the same
 * path for callers that already hold both interceptors, and it null-checks the result.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.plan.network.PlanApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvidePlanApiFactory implements Factory<PlanApiService> {
  private final DataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<AnalyticInterceptor> analyticInterceptorProvider;

  /**
   * Private; use create().
   */
  private DataSourceModule_ProvidePlanApiFactory(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
  }

  @Override
  public PlanApiService get() {
    // No service is kept here; each call builds a new client and service through the module.
    return providePlanApi(module, apiHeaderInterceptorProvider.get(), analyticInterceptorProvider.get());
  }

  public static DataSourceModule_ProvidePlanApiFactory create(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    return new DataSourceModule_ProvidePlanApiFactory(module, apiHeaderInterceptorProvider, analyticInterceptorProvider);
  }

  public static PlanApiService providePlanApi(DataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor, AnalyticInterceptor analyticInterceptor) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlanApi(apiHeaderInterceptor, analyticInterceptor));
  }
}
