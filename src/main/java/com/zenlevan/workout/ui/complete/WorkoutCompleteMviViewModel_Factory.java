/*
 * Builds WorkoutCompleteMviViewModel instances from two sources: three values given at call time
 * and six dependencies taken from providers. create stores the providers. get fetches one value
 * from each provider and passes all nine arguments to newInstance, which calls the constructor.
 * The class implements no interface; WorkoutCompleteMviViewModel_Factory_Impl adapts it to
 * WorkoutCompleteMviViewModel.Factory.
 */
package com.zenlevan.workout.ui.complete;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.GetWorkoutFinishAudioInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;

import dagger.internal.Provider;

import tech.torravel.fitapps_arch.mvi.MviStateLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutCompleteMviViewModel_Factory {
  // Providers are held instead of instances, so each get call resolves its dependencies again. The
  // same objects come back only if a provider reuses them.
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider;

  private final Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider;

  private final Provider<GetWorkoutFinishAudioInteractor> getWorkoutFinishAudioInteractorProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private final Provider<MviStateLogger> loggerProvider;

  // Private, so instances are made through create.
  private WorkoutCompleteMviViewModel_Factory(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider,
      Provider<GetWorkoutFinishAudioInteractor> getWorkoutFinishAudioInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<MviStateLogger> loggerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getWorkoutScheduleByWorkoutIdInteractorProvider = getWorkoutScheduleByWorkoutIdInteractorProvider;
    this.updateWorkoutLevelInteractorProvider = updateWorkoutLevelInteractorProvider;
    this.getWorkoutFinishAudioInteractorProvider = getWorkoutFinishAudioInteractorProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
    this.loggerProvider = loggerProvider;
  }

  // The three parameters are per-call data that the providers cannot supply. get forwards them
  // unchanged ahead of the six provider values, so their order must match newInstance and the view
  // model constructor.
  public WorkoutCompleteMviViewModel get(WorkoutComplete workoutComplete, WorkoutSchedule workoutSchedule,
      boolean isWelcomeWorkout) {
    // Providers are called left to right, analytics first and logger last. If one throws, the
    // later providers are never called and no view model is built.
    return newInstance(workoutComplete, workoutSchedule, isWelcomeWorkout, analyticsTrackerProvider.get(), getWorkoutScheduleByWorkoutIdInteractorProvider.get(), updateWorkoutLevelInteractorProvider.get(), getWorkoutFinishAudioInteractorProvider.get(), workoutModuleEnvironmentProvider.get(), loggerProvider.get());
  }

  public static WorkoutCompleteMviViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<UpdateWorkoutLevelInteractor> updateWorkoutLevelInteractorProvider,
      Provider<GetWorkoutFinishAudioInteractor> getWorkoutFinishAudioInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<MviStateLogger> loggerProvider) {
    return new WorkoutCompleteMviViewModel_Factory(analyticsTrackerProvider, getWorkoutScheduleByWorkoutIdInteractorProvider, updateWorkoutLevelInteractorProvider, getWorkoutFinishAudioInteractorProvider, workoutModuleEnvironmentProvider, loggerProvider);
  }

  // Static, so a view model can be built from values already in hand, without a factory object or
  // providers. Parameter order mirrors the constructor exactly, with the three call-time values
  // first.
  public static WorkoutCompleteMviViewModel newInstance(WorkoutComplete workoutComplete,
      WorkoutSchedule workoutSchedule, boolean isWelcomeWorkout,
      FCAnalytics analyticsTracker,
      GetWorkoutScheduleByWorkoutIdInteractor getWorkoutScheduleByWorkoutIdInteractor,
      UpdateWorkoutLevelInteractor updateWorkoutLevelInteractor,
      GetWorkoutFinishAudioInteractor getWorkoutFinishAudioInteractor,
      WorkoutModuleEnvironment workoutModuleEnvironment, MviStateLogger logger) {
    return new WorkoutCompleteMviViewModel(workoutComplete, workoutSchedule, isWelcomeWorkout, analyticsTracker, getWorkoutScheduleByWorkoutIdInteractor, updateWorkoutLevelInteractor, getWorkoutFinishAudioInteractor, workoutModuleEnvironment, logger);
  }
}
