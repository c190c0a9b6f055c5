/*
 * Supplies the key module's true marker to Dagger as a boxed Boolean. The factory holds no state,
 * so one shared instance serves every caller.
 */
package com.zenlevan.plan.ui.change_days;

import dagger.internal.Factory;

public final class ChangeDaysMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeDaysMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeDaysMviViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building that shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    static final ChangeDaysMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeDaysMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
