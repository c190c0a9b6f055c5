/*
 * Builds LegalViewModel instances on demand: create stores a provider of GetUserFlowInteractor,
 * and each get call asks it for an interactor and passes that to newInstance, which calls the view
 * model's constructor.
 */
package com.zenlevan.ui.settings.legal;

import com.zenlevan.user.interactors.GetUserFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;

  private LegalViewModel_Factory(Provider<GetUserFlowInteractor> getUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  @Override
  public LegalViewModel get() {
    // The provider is queried on every call, and no view model is cached, so each get yields a new
    // one.
    return newInstance(getUserInteractorProvider.get());
  }

  public static LegalViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserInteractorProvider) {
    return new LegalViewModel_Factory(getUserInteractorProvider);
  }

  public static LegalViewModel newInstance(GetUserFlowInteractor getUserInteractor) {
    return new LegalViewModel(getUserInteractor);
  }
}
