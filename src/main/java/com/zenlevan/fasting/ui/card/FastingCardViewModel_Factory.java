/*
 * A Dagger factory for FastingCardViewModel, whose only dependency is the plan-flow interactor.
 * get() fetches that interactor from its provider and calls newInstance, which runs the
 * constructor. As a result, every get() returns a different view model object, even if the
 * provider hands back the same interactor.
 */
package com.zenlevan.fasting.ui.card;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;

public final class FastingCardViewModel_Factory implements Factory<FastingCardViewModel> {
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  private FastingCardViewModel_Factory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
  }

  @Override
  public FastingCardViewModel get() {
    return newInstance(getAllFastingPlansFlowInteractorProvider.get());
  }

  public static FastingCardViewModel_Factory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider) {
    return new FastingCardViewModel_Factory(getAllFastingPlansFlowInteractorProvider);
  }

  public static FastingCardViewModel newInstance(
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor) {
    return new FastingCardViewModel(getAllFastingPlansFlowInteractor);
  }
}
