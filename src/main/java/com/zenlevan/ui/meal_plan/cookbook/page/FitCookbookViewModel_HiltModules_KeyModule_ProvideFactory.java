/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. create returns one shared instance, and
 * get and provide both delegate to KeyModule.provide().
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

import dagger.internal.Factory;

public final class FitCookbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static FitCookbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitCookbookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first use in create(), making the single instance lazy and
   * thread-safe through JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final FitCookbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitCookbookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
