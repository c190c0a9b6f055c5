/*
 * Exposes KeyModule's constant as a Dagger factory. create returns one shared instance from
 * InstanceHolder, and get boxes the boolean from provide, which delegates to KeyModule.provide.
 */
package com.zenlevan.workout.ui.welcome;

import dagger.internal.Factory;

public final class WelcomeWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns true into Boolean.TRUE.
    return provide();
  }

  public static WelcomeWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeWorkoutViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WelcomeWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
