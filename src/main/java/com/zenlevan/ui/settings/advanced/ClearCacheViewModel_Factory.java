/*
 * Builds ClearCacheViewModel instances for Dagger from two providers: one for the cache reload
 * interactor and one for the work manager reload interactor. create only stores the providers.
 * Each get call resolves both of them and passes the results through newInstance to the
 * constructor, so a new view model comes back every time.
 */
package com.zenlevan.ui.settings.advanced;

import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor;
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearCacheViewModel_Factory implements Factory<ClearCacheViewModel> {
  private final Provider<ReloadCacheInteractor> reloadCacheInteractorProvider;

  private final Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider;

  /**
   * Private, so create is the only way in; it keeps the providers unresolved until get runs.
   */
  private ClearCacheViewModel_Factory(
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider) {
    this.reloadCacheInteractorProvider = reloadCacheInteractorProvider;
    this.reloadWorkManagerInteractorProvider = reloadWorkManagerInteractorProvider;
  }

  @Override
  public ClearCacheViewModel get() {
    // Both providers are asked on every call, cache interactor first; nothing is cached between
    // calls.
    return newInstance(reloadCacheInteractorProvider.get(), reloadWorkManagerInteractorProvider.get());
  }

  public static ClearCacheViewModel_Factory create(
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider) {
    return new ClearCacheViewModel_Factory(reloadCacheInteractorProvider, reloadWorkManagerInteractorProvider);
  }

  /**
   * Lets a caller pass both interactors directly; get uses this path as well.
   */
  public static ClearCacheViewModel newInstance(ReloadCacheInteractor reloadCacheInteractor,
      ReloadWorkManagerInteractor reloadWorkManagerInteractor) {
    return new ClearCacheViewModel(reloadCacheInteractor, reloadWorkManagerInteractor);
  }
}
