/*
 * Dagger factory for GetBillingCurrencyCodeInteractor, which BillingModule builds from a
 * BillingManager. The constructor is private, so create() is the only way to build the factory.
 * get() resolves the BillingManager provider and forwards it to the static provide method, which
 * also serves callers that hold a BillingManager directly.
 */
package com.zenlevan.di.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor;

public final class BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory implements Factory<GetBillingCurrencyCodeInteractor> {
  private final BillingModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory(BillingModule module, Provider<BillingManager> billingManagerProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public GetBillingCurrencyCodeInteractor get() {
    // The BillingManager comes from billingManagerProvider at call time, so how many managers
    // exist depends on that provider and not on this factory.
    return provideGetBillingCurrencyCodeInteractor(module, billingManagerProvider.get());
  }

  public static BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory create(BillingModule module, Provider<BillingManager> billingManagerProvider) {
    return new BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory(module, billingManagerProvider);
  }

  public static GetBillingCurrencyCodeInteractor provideGetBillingCurrencyCodeInteractor(BillingModule instance, BillingManager billingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBillingCurrencyCodeInteractor(billingManager));
  }
}
