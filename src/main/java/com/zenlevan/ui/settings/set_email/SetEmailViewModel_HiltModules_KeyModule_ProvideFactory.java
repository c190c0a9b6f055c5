/*
 * Provides KeyModule's Boolean map entry as a Factory shared by all callers.
 */
package com.zenlevan.ui.settings.set_email;

import dagger.internal.Factory;

public final class SetEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, which is always true.
    return provide();
  }

  public static SetEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is loaded, on the first create() call; the JVM
     * initializes this class once, even under concurrent first calls.
     */
    static final SetEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
