/*
 * Supplies the key module's marker value as a Dagger factory, reusing one shared instance because
 * the factory holds no state.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

import dagger.internal.Factory;

public final class MealSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MealSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MealSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    static final MealSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
