/*
 * Sets the workoutVideoController field of a VideoPlayerService. injectMembers asks the stored
 * Provider for a FitWorkoutPlayerController and passes it to the static
 * injectWorkoutVideoController, which assigns the field. If that provider is
 * FitWorkoutPlayerController_Factory, each injection builds a separate controller.
 */
package com.zenlevan.ui.video.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerService_MembersInjector implements MembersInjector<VideoPlayerService> {
  private final Provider<FitWorkoutPlayerController> workoutVideoControllerProvider;

  public VideoPlayerService_MembersInjector(
      Provider<FitWorkoutPlayerController> workoutVideoControllerProvider) {
    this.workoutVideoControllerProvider = workoutVideoControllerProvider;
  }

  public static MembersInjector<VideoPlayerService> create(
      Provider<FitWorkoutPlayerController> workoutVideoControllerProvider) {
    return new VideoPlayerService_MembersInjector(workoutVideoControllerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerService instance) {
    injectWorkoutVideoController(instance, workoutVideoControllerProvider.get());
  }

  public static void injectWorkoutVideoController(VideoPlayerService instance,
      FitWorkoutPlayerController workoutVideoController) {
    // The field is assigned directly from this class, so it must not be private.
    instance.workoutVideoController = workoutVideoController;
  }
}
