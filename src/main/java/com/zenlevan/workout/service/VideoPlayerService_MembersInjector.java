/*
 * Fills three fields of an existing VideoPlayerService from providers. create stores the providers
 * once. Each injectMembers call then asks every provider for a value and passes it to a static
 * setter that writes the field directly. The static setters are public, so one field can be set
 * without a whole injector.
 */
package com.zenlevan.workout.service;

import com.zenlevan.workout.environment.WorkoutModuleEnvironment;
import com.zenlevan.workout.navigation.WorkoutNavigation;
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoPlayerService_MembersInjector implements MembersInjector<VideoPlayerService> {
  // The provider is kept rather than its value, so each injectMembers call gets a fresh get()
  // result. Whether that result is a new object depends on how the provider is scoped.
  private final Provider<FitWorkoutPlayerController> workoutVideoControllerProvider;

  private final Provider<WorkoutNavigation> navigatorProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private VideoPlayerService_MembersInjector(
      Provider<FitWorkoutPlayerController> workoutVideoControllerProvider,
      Provider<WorkoutNavigation> navigatorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    this.workoutVideoControllerProvider = workoutVideoControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
  }

  @Override
  public void injectMembers(VideoPlayerService instance) {
    // Fields are set in declaration order. If a provider throws, the fields after it stay unset.
    injectWorkoutVideoController(instance, workoutVideoControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectWorkoutModuleEnvironment(instance, workoutModuleEnvironmentProvider.get());
  }

  public static MembersInjector<VideoPlayerService> create(
      Provider<FitWorkoutPlayerController> workoutVideoControllerProvider,
      Provider<WorkoutNavigation> navigatorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider) {
    return new VideoPlayerService_MembersInjector(workoutVideoControllerProvider, navigatorProvider, workoutModuleEnvironmentProvider);
  }

  public static void injectWorkoutVideoController(VideoPlayerService instance,
      FitWorkoutPlayerController workoutVideoController) {
    // Writes straight to the field, so the field must not be private in VideoPlayerService.
    instance.workoutVideoController = workoutVideoController;
  }

  public static void injectNavigator(VideoPlayerService instance, WorkoutNavigation navigator) {
    instance.navigator = navigator;
  }

  public static void injectWorkoutModuleEnvironment(VideoPlayerService instance,
      WorkoutModuleEnvironment workoutModuleEnvironment) {
    instance.workoutModuleEnvironment = workoutModuleEnvironment;
  }
}
