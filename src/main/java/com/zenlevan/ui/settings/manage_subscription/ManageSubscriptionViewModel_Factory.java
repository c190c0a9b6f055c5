/*
 * Builds ManageSubscriptionViewModel instances on demand. create stores a provider of
 * LoadCancelSubscriptionUrlInteractor, and each get call asks it for an interactor and passes that
 * to newInstance, which calls the view model's constructor with it.
 */
package com.zenlevan.ui.settings.manage_subscription;

import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ManageSubscriptionViewModel_Factory implements Factory<ManageSubscriptionViewModel> {
  private final Provider<LoadCancelSubscriptionUrlInteractor> getCancelWebSubscriptionUrlInteractorProvider;

  private ManageSubscriptionViewModel_Factory(
      Provider<LoadCancelSubscriptionUrlInteractor> getCancelWebSubscriptionUrlInteractorProvider) {
    this.getCancelWebSubscriptionUrlInteractorProvider = getCancelWebSubscriptionUrlInteractorProvider;
  }

  @Override
  public ManageSubscriptionViewModel get() {
    // The provider is queried on every call, and no view model is cached here, so each get yields
    // a new instance.
    return newInstance(getCancelWebSubscriptionUrlInteractorProvider.get());
  }

  public static ManageSubscriptionViewModel_Factory create(
      Provider<LoadCancelSubscriptionUrlInteractor> getCancelWebSubscriptionUrlInteractorProvider) {
    return new ManageSubscriptionViewModel_Factory(getCancelWebSubscriptionUrlInteractorProvider);
  }

  public static ManageSubscriptionViewModel newInstance(
      LoadCancelSubscriptionUrlInteractor getCancelWebSubscriptionUrlInteractor) {
    // newInstance is static, so callers that already hold an interactor can build the view model
    // without going through a provider.
    return new ManageSubscriptionViewModel(getCancelWebSubscriptionUrlInteractor);
  }
}
