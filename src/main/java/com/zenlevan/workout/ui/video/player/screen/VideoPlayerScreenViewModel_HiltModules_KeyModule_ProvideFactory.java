/*
 * Supplies the screen view model's KeyModule map value as a Factory of Boolean. Both get() and
 * provide() go through KeyModule.provide(), so autoboxing always yields Boolean.TRUE.
 */
package com.zenlevan.workout.ui.video.player.screen;

import dagger.internal.Factory;

public final class VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoPlayerScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so a single instance created lazily at first holder access serves
   * every create() call.
   */
  private static final class InstanceHolder {
    static final VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
