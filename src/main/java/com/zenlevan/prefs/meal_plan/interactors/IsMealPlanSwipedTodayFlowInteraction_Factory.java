/*
 * Produces IsMealPlanSwipedTodayFlowInteraction instances for Dagger, each bound to the
 * MealPlanPrefsManager resolved from the stored provider.
 */
package com.zenlevan.prefs.meal_plan.interactors;

import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMealPlanSwipedTodayFlowInteraction_Factory implements Factory<IsMealPlanSwipedTodayFlowInteraction> {
  private final Provider<MealPlanPrefsManager> prefsManagerProvider;

  private IsMealPlanSwipedTodayFlowInteraction_Factory(
      Provider<MealPlanPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IsMealPlanSwipedTodayFlowInteraction get() {
    // The provider is resolved inside get(), not in the constructor, so the prefs manager is
    // obtained only when an interaction is actually requested. Nothing is cached in this factory.
    return newInstance(prefsManagerProvider.get());
  }

  public static IsMealPlanSwipedTodayFlowInteraction_Factory create(
      Provider<MealPlanPrefsManager> prefsManagerProvider) {
    return new IsMealPlanSwipedTodayFlowInteraction_Factory(prefsManagerProvider);
  }

  public static IsMealPlanSwipedTodayFlowInteraction newInstance(
      MealPlanPrefsManager prefsManager) {
    return new IsMealPlanSwipedTodayFlowInteraction(prefsManager);
  }
}
