/*
 * Wraps KeyModule's constant true as a Factory<Boolean>. create returns one shared instance, and
 * get and provide both delegate to KeyModule.provide().
 */
package com.zenlevan.ui.meal_plan.cookbook.filter;

import dagger.internal.Factory;

public final class CookbookFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into the Boolean that Factory requires.
    return provide();
  }

  public static CookbookFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised on its first use in create(), so the single instance is built
   * lazily. JVM class initialisation makes that step thread-safe.
   */
  private static final class InstanceHolder {
    static final CookbookFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
