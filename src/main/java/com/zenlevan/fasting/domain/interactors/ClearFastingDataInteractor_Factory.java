/*
 * Builds a ClearFastingDataInteractor through its constructor, supplying one
 * ResetFastingInteractor taken from a provider at each get() call.
 */
package com.zenlevan.fasting.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_fasting.domain.interactor.ResetFastingInteractor;

public final class ClearFastingDataInteractor_Factory implements Factory<ClearFastingDataInteractor> {
  /**
   * Resolved lazily, only when get() runs, not when the factory is created.
   */
  private final Provider<ResetFastingInteractor> resetFastingInteractorProvider;

  private ClearFastingDataInteractor_Factory(
      Provider<ResetFastingInteractor> resetFastingInteractorProvider) {
    this.resetFastingInteractorProvider = resetFastingInteractorProvider;
  }

  @Override
  public ClearFastingDataInteractor get() {
    // Each call builds a new ClearFastingDataInteractor around whatever the provider returns at
    // that moment.
    return newInstance(resetFastingInteractorProvider.get());
  }

  public static ClearFastingDataInteractor_Factory create(
      Provider<ResetFastingInteractor> resetFastingInteractorProvider) {
    return new ClearFastingDataInteractor_Factory(resetFastingInteractorProvider);
  }

  public static ClearFastingDataInteractor newInstance(
      ResetFastingInteractor resetFastingInteractor) {
    // The constructor is called directly, and a constructor cannot return null, so unlike the
    // module factories there is no null check.
    return new ClearFastingDataInteractor(resetFastingInteractor);
  }
}
