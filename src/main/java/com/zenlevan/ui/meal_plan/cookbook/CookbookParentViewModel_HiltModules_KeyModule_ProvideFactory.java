/*
 * Wraps KeyModule's provide in a Dagger Boolean factory. create hands out one shared instance,
 * held lazily by InstanceHolder, and get returns the boxed true that provide yields.
 */
package com.zenlevan.ui.meal_plan.cookbook;

import dagger.internal.Factory;

public final class CookbookParentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookParentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookParentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CookbookParentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookParentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
