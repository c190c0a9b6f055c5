/*
 * Assembles WorkoutCompleteManager for Dagger from three dependencies: a
 * CompleteWorkoutInteractor, the WorkoutModuleEnvironment and a
 * TryToRemoveQuickReportBadgeInteractor. create stores a provider for each one. get resolves all
 * three and hands them to newInstance, which calls the manager's constructor with them in that
 * fixed order.
 */
package com.zenlevan.workout.ui.video.utils;

import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutCompleteManager_Factory implements Factory<WorkoutCompleteManager> {
  /**
   * Providers are kept rather than resolved values, so dependencies are fetched only when a
   * manager is actually built.
   */
  private final Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private final Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider;

  private WorkoutCompleteManager_Factory(
      Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider) {
    this.completeWorkoutInteractorProvider = completeWorkoutInteractorProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
    this.tryToRemoveQuickReportBadgeInteractorProvider = tryToRemoveQuickReportBadgeInteractorProvider;
  }

  @Override
  public WorkoutCompleteManager get() {
    // Arguments follow the constructor's parameter order. Each provider is called once per get, so
    // a provider that builds new objects yields a fresh set for every manager.
    return newInstance(completeWorkoutInteractorProvider.get(), workoutModuleEnvironmentProvider.get(), tryToRemoveQuickReportBadgeInteractorProvider.get());
  }

  public static WorkoutCompleteManager_Factory create(
      Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider) {
    return new WorkoutCompleteManager_Factory(completeWorkoutInteractorProvider, workoutModuleEnvironmentProvider, tryToRemoveQuickReportBadgeInteractorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip providers. get routes through
   * here too, so construction lives in one place.
   */
  public static WorkoutCompleteManager newInstance(
      CompleteWorkoutInteractor completeWorkoutInteractor,
      WorkoutModuleEnvironment workoutModuleEnvironment,
      TryToRemoveQuickReportBadgeInteractor tryToRemoveQuickReportBadgeInteractor) {
    return new WorkoutCompleteManager(completeWorkoutInteractor, workoutModuleEnvironment, tryToRemoveQuickReportBadgeInteractor);
  }
}
