/*
 * Provides WorkoutApiService by giving DataSourceModule.provideWorkoutApi an ApiHeaderInterceptor
 * and an AnalyticInterceptor. The factory holds the module and both interceptor providers from
 * create. get resolves the interceptors and passes them to the static provideWorkoutApi, which
 * rejects a null service.
 */
package com.zenlevan.di.data_source;

import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.workout.network.WorkoutApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideWorkoutApiFactory implements Factory<WorkoutApiService> {
  /**
   * The same module object serves every call to get.
   */
  private final DataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private final Provider<AnalyticInterceptor> analyticInterceptorProvider;

  private DataSourceModule_ProvideWorkoutApiFactory(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
  }

  @Override
  public WorkoutApiService get() {
    // The interceptors are obtained again on each call, header interceptor first, and the service
    // is returned without being kept.
    return provideWorkoutApi(module, apiHeaderInterceptorProvider.get(), analyticInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideWorkoutApiFactory create(DataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider, Provider<AnalyticInterceptor> analyticInterceptorProvider) {
    return new DataSourceModule_ProvideWorkoutApiFactory(module, apiHeaderInterceptorProvider, analyticInterceptorProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
   * passing null on.
   */
  public static WorkoutApiService provideWorkoutApi(DataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor, AnalyticInterceptor analyticInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutApi(apiHeaderInterceptor, analyticInterceptor));
  }
}
