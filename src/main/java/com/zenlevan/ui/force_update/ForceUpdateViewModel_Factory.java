/*
 * Builds ForceUpdateViewModel instances for Dagger. get() asks the stored Provider for an
 * IsNeedAppUpdateInteractor and passes it to newInstance, which calls the constructor. create()
 * wraps a given Provider in a new factory.
 */
package com.zenlevan.ui.force_update;

import com.zenlevan.domain.interactors.IsNeedAppUpdateInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<IsNeedAppUpdateInteractor> isNeedAppUpdateInteractorProvider;

  public ForceUpdateViewModel_Factory(
      Provider<IsNeedAppUpdateInteractor> isNeedAppUpdateInteractorProvider) {
    this.isNeedAppUpdateInteractorProvider = isNeedAppUpdateInteractorProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    // The Provider is queried on every get(), so each new ViewModel receives the interactor its
    // binding yields at that moment.
    return newInstance(isNeedAppUpdateInteractorProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<IsNeedAppUpdateInteractor> isNeedAppUpdateInteractorProvider) {
    return new ForceUpdateViewModel_Factory(isNeedAppUpdateInteractorProvider);
  }

  public static ForceUpdateViewModel newInstance(
      IsNeedAppUpdateInteractor isNeedAppUpdateInteractor) {
    return new ForceUpdateViewModel(isNeedAppUpdateInteractor);
  }
}
