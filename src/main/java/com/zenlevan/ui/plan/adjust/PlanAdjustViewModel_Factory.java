/*
 * Builds PlanAdjustViewModel from three providers: the schedule fetch interactor, the schedule
 * upload interactor and the analytics tracker. create stores them, and get reads one value from
 * each and forwards them to newInstance, which calls the constructor in that same order.
 */
package com.zenlevan.ui.plan.adjust;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlanAdjustViewModel_Factory implements Factory<PlanAdjustViewModel> {
  // Stored as providers, not values, so dependencies are resolved when get runs.
  private final Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider;

  private final Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  // Private, so callers obtain a factory only through create.
  private PlanAdjustViewModel_Factory(
      Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider,
      Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getWorkoutSchedulesInteractorProvider = getWorkoutSchedulesInteractorProvider;
    this.uploadWorkoutScheduleInteractorProvider = uploadWorkoutScheduleInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PlanAdjustViewModel get() {
    // Every get reads each provider in field order, and a failing provider stops construction
    // before the constructor runs.
    return newInstance(getWorkoutSchedulesInteractorProvider.get(), uploadWorkoutScheduleInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static PlanAdjustViewModel_Factory create(
      Provider<GetWorkoutSchedulesInteractor> getWorkoutSchedulesInteractorProvider,
      Provider<UploadWorkoutScheduleInteractor> uploadWorkoutScheduleInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanAdjustViewModel_Factory(getWorkoutSchedulesInteractorProvider, uploadWorkoutScheduleInteractorProvider, analyticsTrackerProvider);
  }

  public static PlanAdjustViewModel newInstance(
      GetWorkoutSchedulesInteractor getWorkoutSchedulesInteractor,
      UploadWorkoutScheduleInteractor uploadWorkoutScheduleInteractor,
      FCAnalytics analyticsTracker) {
    // Static, so callers that already hold the dependencies can build the view model without any
    // providers.
    return new PlanAdjustViewModel(getWorkoutSchedulesInteractor, uploadWorkoutScheduleInteractor, analyticsTracker);
  }
}
