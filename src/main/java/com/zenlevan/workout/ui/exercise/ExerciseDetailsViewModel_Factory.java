/*
 * Builds an ExerciseDetailsViewModel from three dependencies: an exercise-details interactor, a
 * workout module environment and an analytics tracker. The factory stores one provider for each of
 * them. It does not ask any provider for a value until get is called, and get then asks all three
 * again on every call. newInstance is the plain constructor path that get goes through, and it can
 * also be called directly with objects that are already built.
 */
package com.zenlevan.workout.ui.exercise;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeping Provider references instead of instances lets creating the factory succeed before any
 * dependency has been built.
 */
public final class ExerciseDetailsViewModel_Factory implements Factory<ExerciseDetailsViewModel> {
  private final Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private ExerciseDetailsViewModel_Factory(
      Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // Assignments only store the providers; no get call happens here, so the dependencies are
    // resolved later, inside get.
    this.getExerciseDetailsInteractorProvider = getExerciseDetailsInteractorProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ExerciseDetailsViewModel get() {
    // Arguments are resolved left to right (interactor, environment, tracker), matching the
    // constructor's parameter order; each call returns a new view model.
    return newInstance(getExerciseDetailsInteractorProvider.get(), workoutModuleEnvironmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static ExerciseDetailsViewModel_Factory create(
      Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // The constructor is private, so create is the way outside code obtains this factory.
    return new ExerciseDetailsViewModel_Factory(getExerciseDetailsInteractorProvider, workoutModuleEnvironmentProvider, analyticsTrackerProvider);
  }

  public static ExerciseDetailsViewModel newInstance(GetExerciseDetailsInteractor getExerciseDetailsInteractor,
      WorkoutModuleEnvironment workoutModuleEnvironment, FCAnalytics analyticsTracker) {
    // Static and stateless, so it can build a view model without a factory instance when all three
    // dependencies are already at hand.
    return new ExerciseDetailsViewModel(getExerciseDetailsInteractor, workoutModuleEnvironment, analyticsTracker);
  }
}
