/*
 * Builds meal settings ViewModels from four interactor providers. create stores the providers
 * without resolving them. Each get then pulls one instance from every provider and passes them
 * through newInstance, which calls the ViewModel constructor. newInstance can also be called
 * directly with ready-made interactors, bypassing the providers.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor;
import com.zenlevan.domain.interactors.meal_plan.SaveMealSettingsInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MealSettingsViewModel_Factory implements Factory<MealSettingsViewModel> {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider;

  private final Provider<SaveMealSettingsInteractor> saveMealSettingsInteractorProvider;

  private final Provider<GetAllMealsInteractor> getAllMealsInteractorProvider;

  /**
   * Kept private so instances come only through create.
   */
  private MealSettingsViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider,
      Provider<SaveMealSettingsInteractor> saveMealSettingsInteractorProvider,
      Provider<GetAllMealsInteractor> getAllMealsInteractorProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getUserMealSettingsInteractorProvider = getUserMealSettingsInteractorProvider;
    this.saveMealSettingsInteractorProvider = saveMealSettingsInteractorProvider;
    this.getAllMealsInteractorProvider = getAllMealsInteractorProvider;
  }

  @Override
  public MealSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in this fixed order
    // on each call. Nothing is cached here, so two get calls yield two distinct ViewModels.
    return newInstance(getUserFlowInteractorProvider.get(), getUserMealSettingsInteractorProvider.get(), saveMealSettingsInteractorProvider.get(), getAllMealsInteractorProvider.get());
  }

  /**
   * Holds the providers only; no interactor is created until get runs.
   */
  public static MealSettingsViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserMealSettingsInteractor> getUserMealSettingsInteractorProvider,
      Provider<SaveMealSettingsInteractor> saveMealSettingsInteractorProvider,
      Provider<GetAllMealsInteractor> getAllMealsInteractorProvider) {
    return new MealSettingsViewModel_Factory(getUserFlowInteractorProvider, getUserMealSettingsInteractorProvider, saveMealSettingsInteractorProvider, getAllMealsInteractorProvider);
  }

  /**
   * Passes the interactors straight to the ViewModel constructor in parameter order, with no null
   * checks, so a null argument reaches the constructor unchanged.
   */
  public static MealSettingsViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor,
      GetUserMealSettingsInteractor getUserMealSettingsInteractor,
      SaveMealSettingsInteractor saveMealSettingsInteractor,
      GetAllMealsInteractor getAllMealsInteractor) {
    return new MealSettingsViewModel(getUserFlowInteractor, getUserMealSettingsInteractor, saveMealSettingsInteractor, getAllMealsInteractor);
  }
}
