/*
 * Builds CookbookFilterViewModel instances for dependency injection. create stores three
 * providers. Each get() call then asks them for values in the order allergens, all meals, user
 * allergies, because Java evaluates arguments left to right. It passes those values to
 * newInstance, which calls the ViewModel constructor.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter;

import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor;

public final class CookbookFilterViewModel_Factory implements Factory<CookbookFilterViewModel> {
  /**
   * Each provider is only read inside get(), so nothing is resolved when the factory is built.
   */
  private final Provider<GetAllergensInteractor> getAllergensInteractorProvider;

  private final Provider<GetAllMealsInteractor> getAllMealsInteractorProvider;

  private final Provider<GetUserAllergiesInteractor> getUserAllergiesInteractorProvider;

  /**
   * The constructor is private, so static create() is the only way to obtain a factory.
   */
  private CookbookFilterViewModel_Factory(
      Provider<GetAllergensInteractor> getAllergensInteractorProvider,
      Provider<GetAllMealsInteractor> getAllMealsInteractorProvider,
      Provider<GetUserAllergiesInteractor> getUserAllergiesInteractorProvider) {
    this.getAllergensInteractorProvider = getAllergensInteractorProvider;
    this.getAllMealsInteractorProvider = getAllMealsInteractorProvider;
    this.getUserAllergiesInteractorProvider = getUserAllergiesInteractorProvider;
  }

  @Override
  public CookbookFilterViewModel get() {
    // Argument order must match the constructor's parameter order. All three are different types,
    // so a swap fails to compile rather than misassigning.
    return newInstance(getAllergensInteractorProvider.get(), getAllMealsInteractorProvider.get(), getUserAllergiesInteractorProvider.get());
  }

  public static CookbookFilterViewModel_Factory create(
      Provider<GetAllergensInteractor> getAllergensInteractorProvider,
      Provider<GetAllMealsInteractor> getAllMealsInteractorProvider,
      Provider<GetUserAllergiesInteractor> getUserAllergiesInteractorProvider) {
    return new CookbookFilterViewModel_Factory(getAllergensInteractorProvider, getAllMealsInteractorProvider, getUserAllergiesInteractorProvider);
  }

  /**
   * Static, so code that already holds the three interactors can build the ViewModel without
   * providers. No null checks happen here; arguments go straight to the constructor.
   */
  public static CookbookFilterViewModel newInstance(GetAllergensInteractor getAllergensInteractor,
      GetAllMealsInteractor getAllMealsInteractor,
      GetUserAllergiesInteractor getUserAllergiesInteractor) {
    return new CookbookFilterViewModel(getAllergensInteractor, getAllMealsInteractor, getUserAllergiesInteractor);
  }
}
