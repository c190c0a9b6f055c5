/*
 * Supplies the KeyModule flag as a Boolean factory. get() delegates to provide(), which always
 * returns true, and create returns one shared instance.
 */
package com.zenlevan.ui.meal_plan.main.daily;

import dagger.internal.Factory;

public final class DailyRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DailyRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyRecipesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final DailyRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
