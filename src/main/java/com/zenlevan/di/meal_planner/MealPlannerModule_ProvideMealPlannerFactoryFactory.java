/*
 * Builds the MealPlannerFactory that the other meal-planner factories in this package ask for
 * through their providers. It combines an Android Context with an ApiHeaderInterceptor, both read
 * from providers when get runs. It then hands both to MealPlannerModule.INSTANCE. The constructor
 * is private, so create is the only entry point.
 */
package com.zenlevan.di.meal_planner;

import android.content.Context;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;

public final class MealPlannerModule_ProvideMealPlannerFactoryFactory implements Factory<MealPlannerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiHeaderInterceptor> apiHeadersInterceptorProvider;

  private MealPlannerModule_ProvideMealPlannerFactoryFactory(Provider<Context> contextProvider, Provider<ApiHeaderInterceptor> apiHeadersInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.apiHeadersInterceptorProvider = apiHeadersInterceptorProvider;
  }

  @Override
  public MealPlannerFactory get() {
    // Java evaluates arguments left to right, so the context provider is asked before the
    // interceptor provider. Both are fetched again on each call.
    return provideMealPlannerFactory(contextProvider.get(), apiHeadersInterceptorProvider.get());
  }

  public static MealPlannerModule_ProvideMealPlannerFactoryFactory create(Provider<Context> contextProvider, Provider<ApiHeaderInterceptor> apiHeadersInterceptorProvider) {
    return new MealPlannerModule_ProvideMealPlannerFactoryFactory(contextProvider, apiHeadersInterceptorProvider);
  }

  public static MealPlannerFactory provideMealPlannerFactory(Context context, ApiHeaderInterceptor apiHeadersInterceptor) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the callers that depend on MealPlannerFactory.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideMealPlannerFactory(context, apiHeadersInterceptor));
  }
}
