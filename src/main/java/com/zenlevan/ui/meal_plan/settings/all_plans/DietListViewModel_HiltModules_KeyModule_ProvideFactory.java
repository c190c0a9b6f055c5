/*
 * Supplies DietListViewModel's KeyModule flag as a Factory. It keeps no state, so create always
 * returns the single shared instance held in InstanceHolder.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

import dagger.internal.Factory;

public final class DietListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static DietListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DietListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on the first create call.
   */
  private static final class InstanceHolder {
    static final DietListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DietListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
