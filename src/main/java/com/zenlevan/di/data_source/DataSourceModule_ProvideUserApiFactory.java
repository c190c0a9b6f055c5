/*
 * Produces the UserApiService by passing an ApiHeaderInterceptor and an AnalyticInterceptor to
 * DataSourceModule.provideUserApi. create stores the module and the two providers once. get then
 * resolves both interceptors and routes them through the static provideUserApi, which refuses a
 * null service.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.user.network.UserApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideUserApiFactory implements Factory<UserApiService> {
  /**
   * The same module instance is used by every get call.
   */
  private final DataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<AnalyticInterceptor> analyticInterceptorProvider;

  private DataSourceModule_ProvideUserApiFactory(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
  }

  @Override
  public UserApiService get() {
    // Both providers are queried on each call, header interceptor first and analytics second, and
    // this class stores no service.
    return provideUserApi(module, apiHeaderInterceptorProvider.get(), analyticInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideUserApiFactory create(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    return new DataSourceModule_ProvideUserApiFactory(module, apiHeaderInterceptorProvider, analyticInterceptorProvider);
  }

  /**
   * Can be called without a factory when the interceptors are already at hand. A null from the
   * module raises NullPointerException.
   */
  public static UserApiService provideUserApi(DataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor, AnalyticInterceptor analyticInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(apiHeaderInterceptor, analyticInterceptor));
  }
}
