/*
 * Supplies KeyModule's true flag as a Dagger Factory of Boolean. get and provide both delegate to
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

import dagger.internal.Factory;

public final class FitSearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitSearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitSearchRecipeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first initialized, which the JVM does once, on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final FitSearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitSearchRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
