/*
 * Builds a RetenoClient for the dependency graph from an Android Context and an
 * ExternalCustomerIdInterceptor, and hands the construction to DataSourceModule. An instance of
 * this factory comes only from create, and each get passes its values through the static
 * provideRetenoClient.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.domain.reteno.ExternalCustomerIdInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_reteno.client.RetenoClient;

public final class DataSourceModule_ProvideRetenoClientFactory implements Factory<RetenoClient> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExternalCustomerIdInterceptor> externalCustomerIdInterceptorProvider;

  private DataSourceModule_ProvideRetenoClientFactory(DataSourceModule module, Provider<Context> contextProvider, Provider<ExternalCustomerIdInterceptor> externalCustomerIdInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.externalCustomerIdInterceptorProvider = externalCustomerIdInterceptorProvider;
  }

  @Override
  public RetenoClient get() {
    // Nothing is cached here. Every call queries both providers again, the context first because
    // arguments evaluate left to right, and asks the module again.
    return provideRetenoClient(module, contextProvider.get(), externalCustomerIdInterceptorProvider.get());
  }

  public static DataSourceModule_ProvideRetenoClientFactory create(DataSourceModule module, Provider<Context> contextProvider, Provider<ExternalCustomerIdInterceptor> externalCustomerIdInterceptorProvider) {
    return new DataSourceModule_ProvideRetenoClientFactory(module, contextProvider, externalCustomerIdInterceptorProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
   * client never reaches the graph.
   */
  public static RetenoClient provideRetenoClient(DataSourceModule instance, Context context, ExternalCustomerIdInterceptor externalCustomerIdInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetenoClient(context, externalCustomerIdInterceptor));
  }
}
