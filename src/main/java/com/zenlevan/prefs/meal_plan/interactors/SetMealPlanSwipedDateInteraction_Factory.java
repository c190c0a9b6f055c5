/*
 * Supplies SetMealPlanSwipedDateInteraction instances for Dagger, each built around a
 * MealPlanPrefsManager taken from the stored provider.
 */
package com.zenlevan.prefs.meal_plan.interactors;

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetMealPlanSwipedDateInteraction_Factory implements Factory<SetMealPlanSwipedDateInteraction> {
  private final Provider<MealPlanPrefsManager> prefsManagerProvider;

  private SetMealPlanSwipedDateInteraction_Factory(
      Provider<MealPlanPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetMealPlanSwipedDateInteraction get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetMealPlanSwipedDateInteraction_Factory create(
      Provider<MealPlanPrefsManager> prefsManagerProvider) {
    return new SetMealPlanSwipedDateInteraction_Factory(prefsManagerProvider);
  }

  /**
   * Direct constructor path, used by get() and open to callers that already hold a prefs manager.
   * It performs no checks, so a null manager is passed straight to the constructor.
   */
  public static SetMealPlanSwipedDateInteraction newInstance(
      MealPlanPrefsManager prefsManager) {
    return new SetMealPlanSwipedDateInteraction(prefsManager);
  }
}
