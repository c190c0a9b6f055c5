/*
 * Builds ForceUpdateViewModel instances for Dagger, passing a CheckAppUpdateInteractor into the
 * view model's constructor. create() wraps the provider, and each get() asks it for an interactor
 * and constructs a new view model from it.
 */
package com.zenlevan.ui;

import com.zenlevan.domain.in_app_update.CheckAppUpdateInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForceUpdateViewModel_Factory implements Factory<ForceUpdateViewModel> {
  private final Provider<CheckAppUpdateInteractor> checkAppUpdateInteractorProvider;

  private ForceUpdateViewModel_Factory(
      Provider<CheckAppUpdateInteractor> checkAppUpdateInteractorProvider) {
    this.checkAppUpdateInteractorProvider = checkAppUpdateInteractorProvider;
  }

  @Override
  public ForceUpdateViewModel get() {
    return newInstance(checkAppUpdateInteractorProvider.get());
  }

  public static ForceUpdateViewModel_Factory create(
      Provider<CheckAppUpdateInteractor> checkAppUpdateInteractorProvider) {
    return new ForceUpdateViewModel_Factory(checkAppUpdateInteractorProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold an interactor.
   */
  public static ForceUpdateViewModel newInstance(
      CheckAppUpdateInteractor checkAppUpdateInteractor) {
    return new ForceUpdateViewModel(checkAppUpdateInteractor);
  }
}
