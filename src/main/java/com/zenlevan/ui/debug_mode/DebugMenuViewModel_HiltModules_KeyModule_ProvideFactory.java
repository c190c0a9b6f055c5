/*
 * Supplies a single boolean value for dependency injection by forwarding to
 * DebugMenuViewModel_HiltModules.KeyModule.provide, so that value reaches callers either boxed
 * through get() or as a primitive through the static provide().
 */
package com.zenlevan.ui.debug_mode;

import dagger.internal.Factory;

public final class DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared INSTANCE is built on the first create() call, and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    static final DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
