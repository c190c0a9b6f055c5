/*
 * Dagger factory for the KeyModule map entry. Both get and provide delegate to KeyModule.provide,
 * so every call yields true.
 */
package com.zenlevan.ui.meal_plan.recipe;

import dagger.internal.Factory;

public final class FitRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so all callers share one instance. The holder class creates that
    // instance the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitRecipeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FitRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
