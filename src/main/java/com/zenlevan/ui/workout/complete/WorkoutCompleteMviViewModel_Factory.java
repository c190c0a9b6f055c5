/*
 * Builds WorkoutCompleteMviViewModel instances by combining three values supplied by the caller (a
 * WorkoutComplete, a WorkoutSchedule and the isWelcomeWorkout flag) with four dependencies taken
 * from injected providers. The constructor or the static create method only stores the providers.
 * get then resolves each provider and passes all seven values to newInstance, which is the single
 * place that calls the view-model constructor. The argument order in newInstance must match that
 * constructor exactly.
 */
package com.zenlevan.ui.workout.complete;

import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_arch.mvi.MviStateLogger;

public final class WorkoutCompleteMviViewModel_Factory {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider;

  private final Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider;

  private final Provider<MviStateLogger> loggerProvider;

  public WorkoutCompleteMviViewModel_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getWorkoutScheduleByWorkoutIdInteractorProvider = getWorkoutScheduleByWorkoutIdInteractorProvider;
    this.updateWorkoutLevelInteractorProvider = updateWorkoutLevelInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Calls get() on every provider each time it runs. Whether the tracker, interactors and logger
   * are shared between view models therefore depends on how those providers are bound, not on this
   * class.
   */
  public WorkoutCompleteMviViewModel get(WorkoutComplete workoutComplete,
      WorkoutSchedule workoutSchedule, boolean isWelcomeWorkout) {
    return newInstance(workoutComplete, workoutSchedule, isWelcomeWorkout, analyticsTrackerProvider.get(), getWorkoutScheduleByWorkoutIdInteractorProvider.get(), updateWorkoutLevelInteractorProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to the constructor. It calls no provider, so nothing is resolved until get runs.
   */
  public static WorkoutCompleteMviViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    return new WorkoutCompleteMviViewModel_Factory(analyticsTrackerProvider, getWorkoutScheduleByWorkoutIdInteractorProvider, updateWorkoutLevelInteractorProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a view model without providers. The
   * three runtime arguments come first, followed by the four injected ones.
   */
  public static WorkoutCompleteMviViewModel newInstance(WorkoutComplete workoutComplete,
      WorkoutSchedule workoutSchedule, boolean isWelcomeWorkout, AnalyticsTracker analyticsTracker,
      GetWorkoutScheduleByWorkoutIdInteractor getWorkoutScheduleByWorkoutIdInteractor,
      UpdateWorkoutLevelInteractor updateWorkoutLevelInteractor, MviStateLogger logger) {
    return new WorkoutCompleteMviViewModel(workoutComplete, workoutSchedule, isWelcomeWorkout, analyticsTracker, getWorkoutScheduleByWorkoutIdInteractor, updateWorkoutLevelInteractor, logger);
  }
}
