/*
 * Supplies CalorieGoalViewModel's KeyModule flag as a stateless Factory. create always returns one
 * shared instance from InstanceHolder.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal;

import dagger.internal.Factory;

public final class CalorieGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static CalorieGoalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalorieGoalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so builds the instance, only on the first create call.
   */
  private static final class InstanceHolder {
    static final CalorieGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalorieGoalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
