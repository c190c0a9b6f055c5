/*
 * Builds CalorieGoalViewModel instances for Dagger from two interactor providers, one for getting
 * the calorie goal and one for setting it. create only stores the providers. Each get call reads
 * both providers and passes the results to newInstance, which calls the constructor.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor;

public final class CalorieGoalViewModel_Factory implements Factory<CalorieGoalViewModel> {
  private final Provider<GetCalorieGoalInteractor> getCalorieGoalInteractorProvider;

  private final Provider<SetCalorieGoalInteractor> setCalorieGoalInteractorProvider;

  /**
   * Private, so instances come only through create.
   */
  private CalorieGoalViewModel_Factory(
      Provider<GetCalorieGoalInteractor> getCalorieGoalInteractorProvider,
      Provider<SetCalorieGoalInteractor> setCalorieGoalInteractorProvider) {
    this.getCalorieGoalInteractorProvider = getCalorieGoalInteractorProvider;
    this.setCalorieGoalInteractorProvider = setCalorieGoalInteractorProvider;
  }

  @Override
  public CalorieGoalViewModel get() {
    // Nothing is cached here, so every get call yields a new view model. The getter interactor is
    // pulled before the setter interactor, which matches the constructor's parameter order.
    return newInstance(getCalorieGoalInteractorProvider.get(), setCalorieGoalInteractorProvider.get());
  }

  public static CalorieGoalViewModel_Factory create(
      Provider<GetCalorieGoalInteractor> getCalorieGoalInteractorProvider,
      Provider<SetCalorieGoalInteractor> setCalorieGoalInteractorProvider) {
    return new CalorieGoalViewModel_Factory(getCalorieGoalInteractorProvider, setCalorieGoalInteractorProvider);
  }

  /**
   * Callable directly when both interactors are already at hand, bypassing the providers.
   */
  public static CalorieGoalViewModel newInstance(GetCalorieGoalInteractor getCalorieGoalInteractor,
      SetCalorieGoalInteractor setCalorieGoalInteractor) {
    return new CalorieGoalViewModel(getCalorieGoalInteractor, setCalorieGoalInteractor);
  }
}
