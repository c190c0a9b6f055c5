/*
 * Dagger factory for ValidateBillingProductsInteractor, which BillingModule builds from a
 * BillingManager and a SubscriptionManagerClient, the same pair PaymentHelper is built from. get()
 * resolves both providers, BillingManager first, and forwards them to the static
 * provideValidateBillingProductsInteractor, which null-checks the module's result. The factory
 * keeps only the module and the two providers.
 */
package com.zenlevan.di.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

public final class BillingModule_ProvideValidateBillingProductsInteractorFactory implements Factory<ValidateBillingProductsInteractor> {
  private final BillingModule module;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<SubscriptionManagerClient> subscriptionManagerClientProvider;

  /**
   * Private, so create() is the only way to obtain the factory.
   */
  private BillingModule_ProvideValidateBillingProductsInteractorFactory(BillingModule module, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider) {
    this.module = module;
    this.billingManagerProvider = billingManagerProvider;
    this.subscriptionManagerClientProvider = subscriptionManagerClientProvider;
  }

  @Override
  public ValidateBillingProductsInteractor get() {
    // Both dependencies are taken from their providers on each call; whether the BillingManager is
    // the same each time is up to its provider.
    return provideValidateBillingProductsInteractor(module, billingManagerProvider.get(), subscriptionManagerClientProvider.get());
  }

  public static BillingModule_ProvideValidateBillingProductsInteractorFactory create(BillingModule module, Provider<BillingManager> billingManagerProvider, Provider<SubscriptionManagerClient> subscriptionManagerClientProvider) {
    return new BillingModule_ProvideValidateBillingProductsInteractorFactory(module, billingManagerProvider, subscriptionManagerClientProvider);
  }

  public static ValidateBillingProductsInteractor provideValidateBillingProductsInteractor(BillingModule instance, BillingManager billingManager, SubscriptionManagerClient subscriptionManagerClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideValidateBillingProductsInteractor(billingManager, subscriptionManagerClient));
  }
}
