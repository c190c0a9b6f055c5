/*
 * Dagger factory for PaymentHelper, which BillingModule builds from a BillingManager and a
 * SubscriptionManagerClient. get() resolves both providers and forwards them to the static
 * providePaymentHelper, which null-checks the module's result. The factory holds no PaymentHelper
 * between calls.
 */
package com.zenlevan.di.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_billing.ui.PaymentHelper;

public final class BillingModule_ProvidePaymentHelperFactory implements Factory<PaymentHelper> {
  private final BillingModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionManagerClient> subscriptionManagerClientProvider;

  private BillingModule_ProvidePaymentHelperFactory(BillingModule module, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
    this.subscriptionManagerClientProvider = subscriptionManagerClientProvider;
  }

  @Override
  public PaymentHelper get() {
    // Providers are resolved left to right, BillingManager before SubscriptionManagerClient,
    // matching the module method's parameter order. If either provider throws, the call stops
    // before the module is reached.
    return providePaymentHelper(module, billingManagerProvider.get(), subscriptionManagerClientProvider.get());
  }

  public static BillingModule_ProvidePaymentHelperFactory create(BillingModule module, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider) {
    return new BillingModule_ProvidePaymentHelperFactory(module, billingManagerProvider, subscriptionManagerClientProvider);
  }

  public static PaymentHelper providePaymentHelper(BillingModule instance, BillingManager billingManager, SubscriptionManagerClient subscriptionManagerClient) {
    // If the module returns a null PaymentHelper, this ends in NullPointerException instead of
    // handing the null on to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHelper(billingManager, subscriptionManagerClient));
  }
}
