/*
 * Builds FitSearchRecipeViewModel instances for Dagger. The factory holds one provider, and each
 * get call asks it for a SetFavouriteRecipeInteractor and passes that to the static newInstance,
 * which calls the view model's constructor.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor;

public final class FitSearchRecipeViewModel_Factory implements Factory<FitSearchRecipeViewModel> {
  private final Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider;

  private FitSearchRecipeViewModel_Factory(
      Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider) {
    this.setFavouriteRecipeInteractorProvider = setFavouriteRecipeInteractorProvider;
  }

  @Override
  public FitSearchRecipeViewModel get() {
    // The provider is resolved on every call, so each get returns a new view model, while the
    // interactor may be shared depending on how its provider is scoped.
    return newInstance(setFavouriteRecipeInteractorProvider.get());
  }

  public static FitSearchRecipeViewModel_Factory create(
      Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider) {
    return new FitSearchRecipeViewModel_Factory(setFavouriteRecipeInteractorProvider);
  }

  public static FitSearchRecipeViewModel newInstance(
      SetFavouriteRecipeInteractor setFavouriteRecipeInteractor) {
    return new FitSearchRecipeViewModel(setFavouriteRecipeInteractor);
  }
}
