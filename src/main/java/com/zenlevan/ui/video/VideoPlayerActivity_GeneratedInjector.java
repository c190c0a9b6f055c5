/*
 * Declares one method that takes a VideoPlayerActivity to inject its dependencies.
 */
package com.zenlevan.ui.video;

public interface VideoPlayerActivity_GeneratedInjector {
  void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity);
}
