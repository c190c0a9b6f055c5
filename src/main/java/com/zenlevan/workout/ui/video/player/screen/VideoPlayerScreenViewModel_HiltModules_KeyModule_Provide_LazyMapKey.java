/*
 * Class-name key for the KeyModule entry; the typed field keeps the screen view model class
 * referenced.
 */
package com.zenlevan.workout.ui.video.player.screen;

public final class VideoPlayerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel";

  static VideoPlayerScreenViewModel keepFieldType;
}
