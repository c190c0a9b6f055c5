/*
 * Dagger factory for the BillingManager binding: get() takes a Context from its provider and hands
 * it to BillingModule.provideBillingManager, and keeps no instance of its own.
 */
package com.zenlevan.di.billing;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;

public final class BillingModule_ProvideBillingManagerFactory implements Factory<BillingManager> {
  private final BillingModule module;

  private final Provider<Context> contextProvider;

  private BillingModule_ProvideBillingManagerFactory(BillingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManager get() {
    // Nothing is cached here, so each call goes back to the module with a freshly obtained
    // Context.
    return provideBillingManager(module, contextProvider.get());
  }

  public static BillingModule_ProvideBillingManagerFactory create(BillingModule module, Provider<Context> contextProvider) {
    return new BillingModule_ProvideBillingManagerFactory(module, contextProvider);
  }

  public static BillingManager provideBillingManager(BillingModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException before the value can
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(context));
  }
}
