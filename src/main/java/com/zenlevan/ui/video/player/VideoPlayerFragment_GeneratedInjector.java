package com.zenlevan.ui.video.player;

/**
 * Same contract for VideoPlayerFragment: the passed instance is modified, not replaced.
 */
public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
