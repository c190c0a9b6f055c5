/*
 * Builds PurchaseValidationViewModel for Dagger from three providers: ValidatePurchasesInteractor,
 * SubscriptionManagerClient and SyncAndTrackUserFeaturesInteractor. On each call, get() asks each
 * provider once, in that order, and passes the results to newInstance, which calls the
 * constructor. Outside this class a factory comes only from create(), because the constructor is
 * private. The three provider references are the only state, and they are fixed once the factory
 * exists.
 */
package com.zenlevan.ui.main;

import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.ValidatePurchasesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;

public final class PurchaseValidationViewModel_Factory implements Factory<PurchaseValidationViewModel> {
  private final Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider;

  /**
   * Named smClientProvider; it feeds newInstance's smClient parameter, typed
   * SubscriptionManagerClient.
   */
  private final Provider<SubscriptionManagerClient> smClientProvider;

  private final Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider;

  /**
   * Only stores the three providers; none is called or null-checked until get().
   */
  private PurchaseValidationViewModel_Factory(
      Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider,
      Provider<SubscriptionManagerClient> smClientProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider) {
    this.validatePurchasesInteractorProvider = validatePurchasesInteractorProvider;
    this.smClientProvider = smClientProvider;
    this.syncAndTrackUserFeaturesInteractorProvider = syncAndTrackUserFeaturesInteractorProvider;
  }

  @Override
  public PurchaseValidationViewModel get() {
    // Arguments are evaluated left to right. If smClientProvider throws, the validation provider
    // has already run, the sync provider has not, and no view model is returned.
    return newInstance(validatePurchasesInteractorProvider.get(), smClientProvider.get(), syncAndTrackUserFeaturesInteractorProvider.get());
  }

  public static PurchaseValidationViewModel_Factory create(
      Provider<ValidatePurchasesInteractor> validatePurchasesInteractorProvider,
      Provider<SubscriptionManagerClient> smClientProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider) {
    // Returns a new factory on each call; nothing is cached.
    return new PurchaseValidationViewModel_Factory(validatePurchasesInteractorProvider, smClientProvider, syncAndTrackUserFeaturesInteractorProvider);
  }

  public static PurchaseValidationViewModel newInstance(
      ValidatePurchasesInteractor validatePurchasesInteractor,
      SubscriptionManagerClient smClient,
      SyncAndTrackUserFeaturesInteractor syncAndTrackUserFeaturesInteractor) {
    // Argument order must match PurchaseValidationViewModel's constructor.
    return new PurchaseValidationViewModel(validatePurchasesInteractor, smClient, syncAndTrackUserFeaturesInteractor);
  }
}
