/*
 * Builds FitCookbookViewModel instances for dependency injection. create stores three providers.
 * Each get() call then asks them for values in the order recipes, filter property, wave flow,
 * since arguments evaluate left to right. It passes those values to newInstance, which calls the
 * ViewModel constructor.
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor;

public final class FitCookbookViewModel_Factory implements Factory<FitCookbookViewModel> {
  /**
   * Each provider is only read inside get(), so no interactor is resolved when the factory is
   * built.
   */
  private final Provider<GetRecipesInteractor> getRecipesInteractorProvider;

  private final Provider<CookbookFilterPropertyInteractor> cookbookFilterPropertyInteractorProvider;

  private final Provider<GetRecipesWaveFlowInteractor> getRecipesWaveFlowInteractorProvider;

  /**
   * The constructor is private, so static create() is the only way to obtain a factory.
   */
  private FitCookbookViewModel_Factory(
      Provider<GetRecipesInteractor> getRecipesInteractorProvider,
      Provider<CookbookFilterPropertyInteractor> cookbookFilterPropertyInteractorProvider,
      Provider<GetRecipesWaveFlowInteractor> getRecipesWaveFlowInteractorProvider) {
    this.getRecipesInteractorProvider = getRecipesInteractorProvider;
    this.cookbookFilterPropertyInteractorProvider = cookbookFilterPropertyInteractorProvider;
    this.getRecipesWaveFlowInteractorProvider = getRecipesWaveFlowInteractorProvider;
  }

  @Override
  public FitCookbookViewModel get() {
    // Argument order must match FitCookbookViewModel's constructor. The three types differ, so a
    // swap fails to compile instead of passing the wrong interactor.
    return newInstance(getRecipesInteractorProvider.get(), cookbookFilterPropertyInteractorProvider.get(), getRecipesWaveFlowInteractorProvider.get());
  }

  public static FitCookbookViewModel_Factory create(
      Provider<GetRecipesInteractor> getRecipesInteractorProvider,
      Provider<CookbookFilterPropertyInteractor> cookbookFilterPropertyInteractorProvider,
      Provider<GetRecipesWaveFlowInteractor> getRecipesWaveFlowInteractorProvider) {
    return new FitCookbookViewModel_Factory(getRecipesInteractorProvider, cookbookFilterPropertyInteractorProvider, getRecipesWaveFlowInteractorProvider);
  }

  /**
   * Static, so callers that already hold the interactors can build the ViewModel without
   * providers. No null checks happen here; arguments go straight to the constructor.
   */
  public static FitCookbookViewModel newInstance(GetRecipesInteractor getRecipesInteractor,
      CookbookFilterPropertyInteractor cookbookFilterPropertyInteractor,
      GetRecipesWaveFlowInteractor getRecipesWaveFlowInteractor) {
    return new FitCookbookViewModel(getRecipesInteractor, cookbookFilterPropertyInteractor, getRecipesWaveFlowInteractor);
  }
}
