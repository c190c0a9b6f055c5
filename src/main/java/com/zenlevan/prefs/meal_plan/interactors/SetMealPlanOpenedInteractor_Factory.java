/*
 * Supplies SetMealPlanOpenedInteractor instances for Dagger, injecting the MealPlanPrefsManager
 * obtained from a Provider.
 */
package com.zenlevan.prefs.meal_plan.interactors;

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetMealPlanOpenedInteractor_Factory implements Factory<SetMealPlanOpenedInteractor> {
  /**
   * Held rather than resolved up front. Whether get() sees one shared manager or a new one each
   * time is decided by this provider, not by the factory.
   */
  private final Provider<MealPlanPrefsManager> prefManagerProvider;

  private SetMealPlanOpenedInteractor_Factory(
      Provider<MealPlanPrefsManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SetMealPlanOpenedInteractor get() {
    return newInstance(prefManagerProvider.get());
  }

  public static SetMealPlanOpenedInteractor_Factory create(
      Provider<MealPlanPrefsManager> prefManagerProvider) {
    return new SetMealPlanOpenedInteractor_Factory(prefManagerProvider);
  }

  public static SetMealPlanOpenedInteractor newInstance(MealPlanPrefsManager prefManager) {
    return new SetMealPlanOpenedInteractor(prefManager);
  }
}
