/*
 * Creates PlanWorkoutViewModel objects for a caller-chosen date. The factory keeps providers for
 * three workout interactors and an analytics tracker. get(currentDate) draws one object from each
 * provider and hands them, after the date, to the view-model constructor through newInstance.
 * Instances come from create because the constructor is private, and newInstance serves callers
 * that already hold every dependency.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsWithCompletedByDateInteractor;

import dagger.internal.Provider;

import java.time.LocalDate;

public final class PlanWorkoutViewModel_Factory {
  private final Provider<GetUserWorkoutSchedulesFlowInteractor> getUserWorkoutSchedulesFlowInteractorProvider;

  private final Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider;

  private final Provider<GetWorkoutsWithCompletedByDateInteractor> getWorkoutsWithCompletedByDateInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves nothing.
   */
  private PlanWorkoutViewModel_Factory(
      Provider<GetUserWorkoutSchedulesFlowInteractor> getUserWorkoutSchedulesFlowInteractorProvider,
      Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider,
      Provider<GetWorkoutsWithCompletedByDateInteractor> getWorkoutsWithCompletedByDateInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getUserWorkoutSchedulesFlowInteractorProvider = getUserWorkoutSchedulesFlowInteractorProvider;
    this.getWorkoutsByDateInteractorProvider = getWorkoutsByDateInteractorProvider;
    this.getWorkoutsWithCompletedByDateInteractorProvider = getWorkoutsWithCompletedByDateInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public PlanWorkoutViewModel get(LocalDate currentDate) {
    // Providers are queried left to right: schedules flow, workouts by date, workouts with
    // completion by date, then analytics. currentDate is passed through here without any check.
    return newInstance(currentDate, getUserWorkoutSchedulesFlowInteractorProvider.get(), getWorkoutsByDateInteractorProvider.get(), getWorkoutsWithCompletedByDateInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static PlanWorkoutViewModel_Factory create(
      Provider<GetUserWorkoutSchedulesFlowInteractor> getUserWorkoutSchedulesFlowInteractorProvider,
      Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider,
      Provider<GetWorkoutsWithCompletedByDateInteractor> getWorkoutsWithCompletedByDateInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanWorkoutViewModel_Factory(getUserWorkoutSchedulesFlowInteractorProvider, getWorkoutsByDateInteractorProvider, getWorkoutsWithCompletedByDateInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * The parameter order is the date, then the three interactors, then the tracker, and it must
   * match the PlanWorkoutViewModel constructor. Each parameter has a distinct type, so a swapped
   * order would fail to compile rather than silently mix dependencies.
   */
  public static PlanWorkoutViewModel newInstance(LocalDate currentDate,
      GetUserWorkoutSchedulesFlowInteractor getUserWorkoutSchedulesFlowInteractor,
      GetWorkoutsByDateInteractor getWorkoutsByDateInteractor,
      GetWorkoutsWithCompletedByDateInteractor getWorkoutsWithCompletedByDateInteractor,
      FCAnalytics analyticsTracker) {
    return new PlanWorkoutViewModel(currentDate, getUserWorkoutSchedulesFlowInteractor, getWorkoutsByDateInteractor, getWorkoutsWithCompletedByDateInteractor, analyticsTracker);
  }
}
