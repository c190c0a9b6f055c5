/*
 * Builds CookbookParentViewModel objects for Dagger from a SavedStateHandle provider and a
 * provider of the favourite-recipe interactor. create wraps both providers in a new factory. Each
 * get call pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor with the arguments in that order.
 */
package com.zenlevan.ui.meal_plan.cookbook;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor;

public final class CookbookParentViewModel_Factory implements Factory<CookbookParentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider;

  private CookbookParentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.setFavouriteRecipeInteractorProvider = setFavouriteRecipeInteractorProvider;
  }

  @Override
  public CookbookParentViewModel get() {
    // Fetches the SavedStateHandle on each call, so each view model gets whatever handle the
    // provider returns at that moment.
    return newInstance(savedStateHandleProvider.get(), setFavouriteRecipeInteractorProvider.get());
  }

  public static CookbookParentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SetFavouriteRecipeInteractor> setFavouriteRecipeInteractorProvider) {
    return new CookbookParentViewModel_Factory(savedStateHandleProvider, setFavouriteRecipeInteractorProvider);
  }

  public static CookbookParentViewModel newInstance(SavedStateHandle savedStateHandle,
      SetFavouriteRecipeInteractor setFavouriteRecipeInteractor) {
    return new CookbookParentViewModel(savedStateHandle, setFavouriteRecipeInteractor);
  }
}
