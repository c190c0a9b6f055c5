/*
 * Wraps KeyModule's constant true flag in a Dagger factory for ClearCacheViewModel. create returns
 * one shared instance that sits in a nested holder class, which the JVM initializes only on first
 * access.
 */
package com.zenlevan.ui.settings.advanced;

import dagger.internal.Factory;

public final class ClearCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static ClearCacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClearCacheViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom defers construction until create first touches INSTANCE, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final ClearCacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClearCacheViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
