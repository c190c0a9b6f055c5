/*
 * Builds QuickAdjustWorkoutViewModel instances from one WorkoutSchedule supplied by the caller and
 * two interactors held as Dagger providers. A factory is made once through create. Each get call
 * then asks both providers again, so whether view models share an interactor depends on how those
 * providers are bound. newInstance does the construction itself and can be called directly when
 * the interactors already exist.
 */
package com.zenlevan.ui.plan.adjust.quick;

import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor;

import dagger.internal.Provider;

public final class QuickAdjustWorkoutViewModel_Factory {
  private final Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider;

  private final Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider;

  private QuickAdjustWorkoutViewModel_Factory(
      Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider,
      Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider) {
    this.getWorkoutSchedulesInteractorProvider = getWorkoutSchedulesInteractorProvider;
    this.uploadWorkoutScheduleInteractorProvider = uploadWorkoutScheduleInteractorProvider;
  }

  /**
   * The schedule is passed through unchanged. The two interactors are resolved at this moment, in
   * field order, and then handed to newInstance.
   */
  public QuickAdjustWorkoutViewModel get(WorkoutSchedule originWorkoutSchedule) {
    return newInstance(originWorkoutSchedule, getWorkoutSchedulesInteractorProvider.get(), uploadWorkoutScheduleInteractorProvider.get());
  }

  public static QuickAdjustWorkoutViewModel_Factory create(
      Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider,
      Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider) {
    return new QuickAdjustWorkoutViewModel_Factory(getWorkoutSchedulesInteractorProvider, uploadWorkoutScheduleInteractorProvider);
  }

  public static QuickAdjustWorkoutViewModel newInstance(WorkoutSchedule originWorkoutSchedule,
      GetWorkoutSchedulesInteractor getWorkoutSchedulesInteractor,
      UploadWorkoutScheduleInteractor uploadWorkoutScheduleInteractor) {
    return new QuickAdjustWorkoutViewModel(originWorkoutSchedule, getWorkoutSchedulesInteractor, uploadWorkoutScheduleInteractor);
  }
}
