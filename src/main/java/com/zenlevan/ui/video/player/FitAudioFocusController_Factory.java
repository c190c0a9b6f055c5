/*
 * Supplies FitAudioFocusController objects through Dagger's Factory interface. Each call to get
 * builds a new controller. create returns one shared factory, which InstanceHolder builds on first
 * use.
 */
package com.zenlevan.ui.video.player;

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
    private static final FitAudioFocusController_Factory INSTANCE = new FitAudioFocusController_Factory();
  }
}
