/*
 * Exposes KeyModule's provide as a Dagger factory of Boolean. create returns one shared instance,
 * and get delegates to provide, which returns KeyModule's value, true, boxed on the way out.
 */
package com.zenlevan.ui.meal_plan;

import dagger.internal.Factory;

public final class MealPlanAnalyticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealPlanAnalyticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealPlanAnalyticViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MealPlanAnalyticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealPlanAnalyticViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
