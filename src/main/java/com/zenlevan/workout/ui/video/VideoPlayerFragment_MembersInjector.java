/*
 * Sets a VideoPlayerFragment's navigator field from a WorkoutNavigation provider. injectMembers
 * asks the provider for a value on each call and passes it to injectNavigator.
 */
package com.zenlevan.workout.ui.video;

import com.zenlevan.workout.navigation.WorkoutNavigation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<WorkoutNavigation> navigatorProvider;

  private VideoPlayerFragment_MembersInjector(Provider<WorkoutNavigation> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<WorkoutNavigation> navigatorProvider) {
    return new VideoPlayerFragment_MembersInjector(navigatorProvider);
  }

  public static void injectNavigator(VideoPlayerFragment instance, WorkoutNavigation navigator) {
    // Writes the field directly from another class in the package, so navigator must not be
    // private and must not be final.
    instance.navigator = navigator;
  }
}
