/*
 * Builds GetAllPedometerHistoryInteractor instances for Dagger by taking one
 * GetOldestDailyStepsInteractor and one GetStepTrackerHistoryFromPeriodInteractor from their
 * providers and passing both to the interactor's constructor. The factory keeps only the two
 * providers, so each get call asks them again and builds a new interactor. Whether the two
 * dependencies are shared between interactors depends on how those providers are scoped.
 */
package com.zenlevan.pedometer.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetOldestDailyStepsInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor;

public final class GetAllPedometerHistoryInteractor_Factory implements Factory<GetAllPedometerHistoryInteractor> {
  /**
   * Supplies the first constructor argument; it is queried again on every get call.
   */
  private final Provider<GetOldestDailyStepsInteractor> getOldestDailyStepsInteractorProvider;

  private final Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider;

  public GetAllPedometerHistoryInteractor_Factory(
      Provider<GetOldestDailyStepsInteractor> getOldestDailyStepsInteractorProvider,
      Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider) {
    this.getOldestDailyStepsInteractorProvider = getOldestDailyStepsInteractorProvider;
    this.getStepTrackerHistoryFromPeriodInteractorProvider = getStepTrackerHistoryFromPeriodInteractorProvider;
  }

  @Override
  public GetAllPedometerHistoryInteractor get() {
    // The argument order must match the interactor constructor: the oldest-daily-steps interactor
    // comes first and the period-history interactor second.
    return newInstance(getOldestDailyStepsInteractorProvider.get(), getStepTrackerHistoryFromPeriodInteractorProvider.get());
  }

  /**
   * Static entry point for component wiring; it does the same as calling the constructor.
   */
  public static GetAllPedometerHistoryInteractor_Factory create(
      Provider<GetOldestDailyStepsInteractor> getOldestDailyStepsInteractorProvider,
      Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider) {
    return new GetAllPedometerHistoryInteractor_Factory(getOldestDailyStepsInteractorProvider, getStepTrackerHistoryFromPeriodInteractorProvider);
  }

  /**
   * Builds an interactor from instances the caller already has, with no providers involved; get
   * delegates here so construction happens in one place.
   */
  public static GetAllPedometerHistoryInteractor newInstance(
      GetOldestDailyStepsInteractor getOldestDailyStepsInteractor,
      GetStepTrackerHistoryFromPeriodInteractor getStepTrackerHistoryFromPeriodInteractor) {
    return new GetAllPedometerHistoryInteractor(getOldestDailyStepsInteractor, getStepTrackerHistoryFromPeriodInteractor);
  }
}
