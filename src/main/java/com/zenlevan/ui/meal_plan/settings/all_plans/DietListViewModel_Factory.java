/*
 * Builds DietListViewModel instances for Dagger. create stores one provider per constructor
 * argument, and each get call pulls a value from both providers and hands them to newInstance,
 * which calls the constructor. Code that already holds both interactors can call newInstance
 * directly and skip the providers.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;

public final class DietListViewModel_Factory implements Factory<DietListViewModel> {
  private final Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider;

  private final Provider<SyncDietsInteractor> syncDietsInteractorProvider;

  /**
   * Private, so instances come only through create.
   */
  private DietListViewModel_Factory(Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider,
      Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    this.getDietsFlowInteractorProvider = getDietsFlowInteractorProvider;
    this.syncDietsInteractorProvider = syncDietsInteractorProvider;
  }

  @Override
  public DietListViewModel get() {
    // Nothing is cached here, so every get call builds a new view model. The providers are read in
    // constructor order: first the diets-flow interactor, then the sync interactor.
    return newInstance(getDietsFlowInteractorProvider.get(), syncDietsInteractorProvider.get());
  }

  public static DietListViewModel_Factory create(
      Provider<GetDietsFlowInteractor> getDietsFlowInteractorProvider,
      Provider<SyncDietsInteractor> syncDietsInteractorProvider) {
    return new DietListViewModel_Factory(getDietsFlowInteractorProvider, syncDietsInteractorProvider);
  }

  public static DietListViewModel newInstance(GetDietsFlowInteractor getDietsFlowInteractor,
      SyncDietsInteractor syncDietsInteractor) {
    return new DietListViewModel(getDietsFlowInteractor, syncDietsInteractor);
  }
}
