/*
 * Wraps KeyModule.provide as a Dagger factory. create always returns the same lazily built
 * instance, and every get call boxes the constant true from provide, which marks
 * CreatingBViewModel in the key map.
 */
package com.zenlevan.ui.onboarding.creating.b;

import dagger.internal.Factory;

public final class CreatingBViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreatingBViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreatingBViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CreatingBViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatingBViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
