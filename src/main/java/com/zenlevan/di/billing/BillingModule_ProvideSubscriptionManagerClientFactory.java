/*
 * Dagger factory for SubscriptionManagerClient, which BillingModule builds from a Context, the
 * AppUserController and the ApiHeaderInterceptor. get() resolves the three providers in that order
 * and forwards them to the static provideSubscriptionManagerClient, which null-checks the result.
 * No client is kept between calls.
 */
package com.zenlevan.di.billing;

import android.content.Context;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.domain.interactors.AppUserController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

public final class BillingModule_ProvideSubscriptionManagerClientFactory implements Factory<SubscriptionManagerClient> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppUserController> userControllerProvider;

  /**
   * This is the same interceptor type that DataSourceModule puts on every Retrofit client, and
   * here it is handed to the billing module as well.
   */
  private final Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider;

  private BillingModule_ProvideSubscriptionManagerClientFactory(BillingModule module, Provider<Context> contextProvider, Provider<AppUserController> userControllerProvider, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userControllerProvider = userControllerProvider;
    this.apiHeaderInterceptorProvider = apiHeaderInterceptorProvider;
  }

  @Override
  public SubscriptionManagerClient get() {
    // Providers are asked in the order context, user controller, header interceptor. A provider
    // that throws leaves the later ones unasked and the module uncalled.
    return provideSubscriptionManagerClient(module, contextProvider.get(), userControllerProvider.get(), apiHeaderInterceptorProvider.get());
  }

  public static BillingModule_ProvideSubscriptionManagerClientFactory create(BillingModule module, Provider<Context> contextProvider, Provider<AppUserController> userControllerProvider, Provider<ApiHeaderInterceptor> apiHeaderInterceptorProvider) {
    return new BillingModule_ProvideSubscriptionManagerClientFactory(module, contextProvider, userControllerProvider, apiHeaderInterceptorProvider);
  }

  public static SubscriptionManagerClient provideSubscriptionManagerClient(BillingModule instance, Context context, AppUserController userController, ApiHeaderInterceptor apiHeaderInterceptor) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManagerClient(context, userController, apiHeaderInterceptor));
  }
}
