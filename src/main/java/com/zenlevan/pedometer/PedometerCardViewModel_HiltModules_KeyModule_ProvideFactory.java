/*
 * Supplies KeyModule's boolean map value, which is always true, through one shared factory
 * instance. The JVM initialises the nested holder class on the first create() call, so that
 * instance is built once and only when first needed.
 */
package com.zenlevan.pedometer;

import dagger.internal.Factory;

public final class PedometerCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PedometerCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PedometerCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PedometerCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedometerCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
