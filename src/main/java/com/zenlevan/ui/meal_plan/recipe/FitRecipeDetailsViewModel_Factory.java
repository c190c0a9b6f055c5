/*
 * Builds FitRecipeDetailsViewModel instances for Dagger from three interactor providers:
 * delete-saved-recipe, save-recipe and send-recipe-rating. create stores the providers once. Each
 * get call then pulls a value from every provider and passes the three values to newInstance,
 * which calls the view model constructor in that same order. Whether an interactor is shared or
 * new on each call depends on its own binding, not on this class.
 */
package com.zenlevan.ui.meal_plan.recipe;

import com.zenlevan.domain.interactors.meal_plan.SendRecipeRatingInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor;

public final class FitRecipeDetailsViewModel_Factory implements Factory<FitRecipeDetailsViewModel> {
  private final Provider<DeleteSavedRecipeInteractor> deleteSavedRecipeInteractorProvider;

  private final Provider<SaveRecipeInteractor> saveRecipeInteractorProvider;

  private final Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider;

  private FitRecipeDetailsViewModel_Factory(
      Provider<DeleteSavedRecipeInteractor> deleteSavedRecipeInteractorProvider,
      Provider<SaveRecipeInteractor> saveRecipeInteractorProvider,
      Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider) {
    this.deleteSavedRecipeInteractorProvider = deleteSavedRecipeInteractorProvider;
    this.saveRecipeInteractorProvider = saveRecipeInteractorProvider;
    this.sendRecipeRatingInteractorProvider = sendRecipeRatingInteractorProvider;
  }

  @Override
  public FitRecipeDetailsViewModel get() {
    // Each call builds a new view model, and the providers are read in the constructor's parameter
    // order.
    return newInstance(deleteSavedRecipeInteractorProvider.get(), saveRecipeInteractorProvider.get(), sendRecipeRatingInteractorProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory.
   */
  public static FitRecipeDetailsViewModel_Factory create(
      Provider<DeleteSavedRecipeInteractor> deleteSavedRecipeInteractorProvider,
      Provider<SaveRecipeInteractor> saveRecipeInteractorProvider,
      Provider<SendRecipeRatingInteractor> sendRecipeRatingInteractorProvider) {
    return new FitRecipeDetailsViewModel_Factory(deleteSavedRecipeInteractorProvider, saveRecipeInteractorProvider, sendRecipeRatingInteractorProvider);
  }

  /**
   * Callers that already hold the three interactors can build the view model here without going
   * through providers.
   */
  public static FitRecipeDetailsViewModel newInstance(
      DeleteSavedRecipeInteractor deleteSavedRecipeInteractor,
      SaveRecipeInteractor saveRecipeInteractor,
      SendRecipeRatingInteractor sendRecipeRatingInteractor) {
    return new FitRecipeDetailsViewModel(deleteSavedRecipeInteractor, saveRecipeInteractor, sendRecipeRatingInteractor);
  }
}
