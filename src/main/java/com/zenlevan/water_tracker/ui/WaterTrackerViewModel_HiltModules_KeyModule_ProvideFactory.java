/*
 * Supplies the KeyModule boolean to Dagger: get and provide both delegate to KeyModule.provide,
 * which returns true.
 */
package com.zenlevan.water_tracker.ui;

import dagger.internal.Factory;

public final class WaterTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaterTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created by the holder class on first use, since the factory has
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaterTrackerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WaterTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterTrackerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
