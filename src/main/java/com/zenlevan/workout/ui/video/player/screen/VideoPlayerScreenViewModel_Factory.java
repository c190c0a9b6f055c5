/*
 * Assembles VideoPlayerScreenViewModel objects from four injected dependencies: the workout module
 * environment, the interactor that decides on showing workout preparation, the interactor for the
 * quick report badge's visibility, and the analytics tracker. create() captures one provider for
 * each dependency, and get() resolves all four and passes them to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies, skipping the
 * providers entirely. The same argument order runs through the constructor, create(),
 * newInstance() and the view model constructor.
 */
package com.zenlevan.workout.ui.video.player.screen;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.domain.interactors.NeedShowPrepareToWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.QuickReportBadgeVisibleInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoPlayerScreenViewModel_Factory implements Factory<VideoPlayerScreenViewModel> {
  /**
   * Each of the four provider fields is set once in the constructor and read only in get(), so the
   * factory keeps no resolved dependency between calls.
   */
  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private final Provider<NeedShowPrepareToWorkoutInteractor> needShowPrepareToWorkoutInteractorProvider;

  private final Provider<QuickReportBadgeVisibleInteractor> quickReportBadgeVisibleInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private VideoPlayerScreenViewModel_Factory(
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<NeedShowPrepareToWorkoutInteractor> needShowPrepareToWorkoutInteractorProvider,
      Provider<QuickReportBadgeVisibleInteractor> quickReportBadgeVisibleInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
    this.needShowPrepareToWorkoutInteractorProvider = needShowPrepareToWorkoutInteractorProvider;
    this.quickReportBadgeVisibleInteractorProvider = quickReportBadgeVisibleInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Java evaluates arguments from left to right, so the providers are queried in the order
   * environment, preparation interactor, badge interactor, then tracker. If one of them throws,
   * the later providers are not called and no view model is created.
   */
  @Override
  public VideoPlayerScreenViewModel get() {
    return newInstance(workoutModuleEnvironmentProvider.get(), needShowPrepareToWorkoutInteractorProvider.get(), quickReportBadgeVisibleInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * The parameters match the constructor positionally, so swapping the two interactor providers
   * would not compile, because their types differ.
   */
  public static VideoPlayerScreenViewModel_Factory create(
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<NeedShowPrepareToWorkoutInteractor> needShowPrepareToWorkoutInteractorProvider,
      Provider<QuickReportBadgeVisibleInteractor> quickReportBadgeVisibleInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new VideoPlayerScreenViewModel_Factory(workoutModuleEnvironmentProvider, needShowPrepareToWorkoutInteractorProvider, quickReportBadgeVisibleInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * This is the single point where the view model constructor is invoked, and the argument order
   * must match that constructor's parameter order.
   */
  public static VideoPlayerScreenViewModel newInstance(
      WorkoutModuleEnvironment workoutModuleEnvironment,
      NeedShowPrepareToWorkoutInteractor needShowPrepareToWorkoutInteractor,
      QuickReportBadgeVisibleInteractor quickReportBadgeVisibleInteractor,
      FCAnalytics analyticsTracker) {
    return new VideoPlayerScreenViewModel(workoutModuleEnvironment, needShowPrepareToWorkoutInteractor, quickReportBadgeVisibleInteractor, analyticsTracker);
  }
}
