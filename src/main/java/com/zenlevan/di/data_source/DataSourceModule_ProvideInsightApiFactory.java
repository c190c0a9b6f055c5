/*
 * Dagger factory for InsightApi: get() resolves the ApiHeaderInterceptor and AnalyticInterceptor
 * providers and hands both to DataSourceModule.provideInsightApi. That method builds the service
 * against the app's base URL with a fresh OkHttpClient. The static provideInsightApi lets callers
 * that already hold both interceptors skip the providers and still get the null check.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.insight.network.InsightApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideInsightApiFactory implements Factory<InsightApi> {
  private final DataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<AnalyticInterceptor> analyticInterceptorProvider;

  /**
   * Private constructor; create() is the entry point.
   */
  private DataSourceModule_ProvideInsightApiFactory(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
  }

  @Override
  public InsightApi get() {
    // The header interceptor is resolved before the analytics one, which is the same order they
    // are added to the client.
    return provideInsightApi(module, apiHeaderInterceptorProvider.get(), analyticInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideInsightApiFactory create(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    return new DataSourceModule_ProvideInsightApiFactory(module, apiHeaderInterceptorProvider, analyticInterceptorProvider);
  }

  public static InsightApi provideInsightApi(DataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor, AnalyticInterceptor analyticInterceptor) {
    // A null InsightApi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightApi(apiHeaderInterceptor, analyticInterceptor));
  }
}
