/*
 * Supplies KeyModule's true marker to Dagger as a Boolean by delegating to KeyModule.provide().
 * create() returns one shared instance from a lazily loaded holder.
 */
package com.zenlevan.ui.onboarding.motivation;

import dagger.internal.Factory;

public final class MotivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean so it fits Factory<Boolean>.
    return provide();
  }

  public static MotivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MotivationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MotivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
