/*
 * Declares the single hook that fills a VideoPlayerService's injected fields.
 */
package com.zenlevan.workout.service;

public interface VideoPlayerService_GeneratedInjector {
  void injectVideoPlayerService(VideoPlayerService videoPlayerService);
}
