package com.zenlevan.ui.video.player;

/**
 * Same contract for VideoPlayerService: the passed instance is modified, not replaced.
 */
public interface VideoPlayerService_GeneratedInjector {
  void injectVideoPlayerService(VideoPlayerService videoPlayerService);
}
