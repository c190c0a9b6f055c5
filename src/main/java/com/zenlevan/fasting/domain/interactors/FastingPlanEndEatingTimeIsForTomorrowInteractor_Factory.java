/*
 * Dagger factory that builds FastingPlanEndEatingTimeIsForTomorrowInteractor from one dependency,
 * GetAllFastingPlansFlowInteractor, obtained through a provider. The provider is stored at
 * construction and only read inside get(), so nothing is resolved until an instance is requested.
 */
package com.zenlevan.fasting.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;

public final class FastingPlanEndEatingTimeIsForTomorrowInteractor_Factory implements Factory<FastingPlanEndEatingTimeIsForTomorrowInteractor> {
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  public FastingPlanEndEatingTimeIsForTomorrowInteractor_Factory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
  }

  @Override
  public FastingPlanEndEatingTimeIsForTomorrowInteractor get() {
    return newInstance(getAllFastingPlansFlowInteractorProvider.get());
  }

  public static FastingPlanEndEatingTimeIsForTomorrowInteractor_Factory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider) {
    return new FastingPlanEndEatingTimeIsForTomorrowInteractor_Factory(getAllFastingPlansFlowInteractorProvider);
  }

  /**
   * Constructs the interactor directly from a ready dependency without the provider; get() also
   * routes through here, so both paths build it the same way.
   */
  public static FastingPlanEndEatingTimeIsForTomorrowInteractor newInstance(
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor) {
    return new FastingPlanEndEatingTimeIsForTomorrowInteractor(getAllFastingPlansFlowInteractor);
  }
}
