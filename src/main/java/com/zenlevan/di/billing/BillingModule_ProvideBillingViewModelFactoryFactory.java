/*
 * Dagger factory for BillingViewModel.Factory: on each get() it takes a PaymentHelper from its
 * provider and passes it to BillingModule.provideBillingViewModelFactory. The static method
 * follows the same path for callers that already hold a PaymentHelper.
 */
package com.zenlevan.di.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_billing.ui.PaymentHelper;

public final class BillingModule_ProvideBillingViewModelFactoryFactory implements Factory<BillingViewModel.Factory> {
  private final BillingModule module;

  private final Provider<PaymentHelper> paymentHelperProvider;

  private BillingModule_ProvideBillingViewModelFactoryFactory(BillingModule module, Provider<PaymentHelper> paymentHelperProvider) {
    this.module = module;
    this.paymentHelperProvider = paymentHelperProvider;
  }

  @Override
  public BillingViewModel.Factory get() {
    // The PaymentHelper is fetched anew on every call; this class stores only the module and the
    // provider.
    return provideBillingViewModelFactory(module, paymentHelperProvider.get());
  }

  public static BillingModule_ProvideBillingViewModelFactoryFactory create(BillingModule module, Provider<PaymentHelper> paymentHelperProvider) {
    return new BillingModule_ProvideBillingViewModelFactoryFactory(module, paymentHelperProvider);
  }

  public static BillingViewModel.Factory provideBillingViewModelFactory(BillingModule instance, PaymentHelper paymentHelper) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingViewModelFactory(paymentHelper));
  }
}
