/*
 * Creates FitAudioFocusController with its no-argument constructor. One factory instance is shared
 * through a holder class, but each get builds a new controller.
 */
package com.zenlevan.workout.ui.video;

import dagger.internal.Factory;

public final class FitAudioFocusController_Factory implements Factory<FitAudioFocusController> {
  @Override
  public FitAudioFocusController get() {
    return newInstance();
  }

  public static FitAudioFocusController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FitAudioFocusController newInstance() {
    return new FitAudioFocusController();
  }

  private static final class InstanceHolder {
    static final FitAudioFocusController_Factory INSTANCE = new FitAudioFocusController_Factory();
  }
}
