/*
 * Builds AdvancedSettingViewModel instances from two stored providers, one for
 * ReloadCacheInteractor and one for ReloadWorkManagerInteractor. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor, so every get call yields a
 * new view model.
 */
package com.zenlevan.ui.settings.advanced;

import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor;
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvancedSettingViewModel_Factory implements Factory<AdvancedSettingViewModel> {
  private final Provider<ReloadCacheInteractor> reloadCacheInteractorProvider;

  private final Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider;

  public AdvancedSettingViewModel_Factory(
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider) {
    this.reloadCacheInteractorProvider = reloadCacheInteractorProvider;
    this.reloadWorkManagerInteractorProvider = reloadWorkManagerInteractorProvider;
  }

  @Override
  public AdvancedSettingViewModel get() {
    // The cache interactor is fetched before the work-manager one, since Java evaluates arguments
    // left to right; this matches the constructor's argument order.
    return newInstance(reloadCacheInteractorProvider.get(), reloadWorkManagerInteractorProvider.get());
  }

  public static AdvancedSettingViewModel_Factory create(
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider) {
    return new AdvancedSettingViewModel_Factory(reloadCacheInteractorProvider, reloadWorkManagerInteractorProvider);
  }

  /**
   * Needs no providers, so it can build a view model from interactors already in hand.
   */
  public static AdvancedSettingViewModel newInstance(ReloadCacheInteractor reloadCacheInteractor,
      ReloadWorkManagerInteractor reloadWorkManagerInteractor) {
    return new AdvancedSettingViewModel(reloadCacheInteractor, reloadWorkManagerInteractor);
  }
}
