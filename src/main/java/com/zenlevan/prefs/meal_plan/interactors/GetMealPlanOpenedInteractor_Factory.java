/*
 * Produces GetMealPlanOpenedInteractor instances for Dagger, handing each one the
 * MealPlanPrefsManager supplied by the stored provider. create() wires the provider once, and
 * get() then resolves it and builds the interactor on every call.
 */
package com.zenlevan.prefs.meal_plan.interactors;

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMealPlanOpenedInteractor_Factory implements Factory<GetMealPlanOpenedInteractor> {
  private final Provider<MealPlanPrefsManager> prefManagerProvider;

  /**
   * Private, so instances come only through create().
   */
  private GetMealPlanOpenedInteractor_Factory(
      Provider<MealPlanPrefsManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GetMealPlanOpenedInteractor get() {
    return newInstance(prefManagerProvider.get());
  }

  public static GetMealPlanOpenedInteractor_Factory create(
      Provider<MealPlanPrefsManager> prefManagerProvider) {
    return new GetMealPlanOpenedInteractor_Factory(prefManagerProvider);
  }

  public static GetMealPlanOpenedInteractor newInstance(MealPlanPrefsManager prefManager) {
    return new GetMealPlanOpenedInteractor(prefManager);
  }
}
