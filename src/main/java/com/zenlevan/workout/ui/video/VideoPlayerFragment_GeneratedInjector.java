/*
 * Declares the single call that injects fields into a VideoPlayerFragment.
 */
package com.zenlevan.workout.ui.video;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
