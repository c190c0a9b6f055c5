/*
 * Provides the login flow's AuthApiService: get resolves the app's ApiHeaderInterceptor, and
 * AuthDataSourceModule builds the service on the BuildConfig auth URL with that interceptor
 * attached.
 */
package com.zenlevan.di.auth;

import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_loginflow.data.network.AuthApiService;

public final class AuthDataSourceModule_ProvideAuthServiceFactory implements Factory<AuthApiService> {
  private final AuthDataSourceModule module;

  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private AuthDataSourceModule_ProvideAuthServiceFactory(AuthDataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider) {
    this.module = module;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
  }

  @Override
  public AuthApiService get() {
    // The interceptor is looked up on each call; the module's @Singleton scope, not this class, is
    // what limits the service to one instance.
    return provideAuthService(module, apiHeaderInterceptorProvider.get());
  }

  public static AuthDataSourceModule_ProvideAuthServiceFactory create(AuthDataSourceModule module, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider) {
    return new AuthDataSourceModule_ProvideAuthServiceFactory(module, apiHeaderInterceptorProvider);
  }

  public static AuthApiService provideAuthService(AuthDataSourceModule instance, ApiHeaderInterceptor apiHeaderInterceptor) {
    // A null from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(apiHeaderInterceptor));
  }
}
