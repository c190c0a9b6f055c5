/*
 * Supplies GetLastWeekPedometerDataInteractor objects to the dependency graph, each built around a
 * GetStepTrackerHistoryFromPeriodInteractor from the step tracker domain package. create() wraps
 * the provider for that dependency, and get() resolves it and passes it to newInstance(), which
 * calls the constructor.
 */
package com.zenlevan.pedometer.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor;

public final class GetLastWeekPedometerDataInteractor_Factory implements Factory<GetLastWeekPedometerDataInteractor> {
  private final Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider;

  private GetLastWeekPedometerDataInteractor_Factory(
      Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider) {
    this.getStepTrackerHistoryFromPeriodInteractorProvider = getStepTrackerHistoryFromPeriodInteractorProvider;
  }

  @Override
  public GetLastWeekPedometerDataInteractor get() {
    // The provider is resolved on every call, so each interactor is new, and any reuse depends on
    // the binding's scope.
    return newInstance(getStepTrackerHistoryFromPeriodInteractorProvider.get());
  }

  public static GetLastWeekPedometerDataInteractor_Factory create(
      Provider<GetStepTrackerHistoryFromPeriodInteractor> getStepTrackerHistoryFromPeriodInteractorProvider) {
    return new GetLastWeekPedometerDataInteractor_Factory(getStepTrackerHistoryFromPeriodInteractorProvider);
  }

  /**
   * Usable without a provider when the history interactor is already at hand.
   */
  public static GetLastWeekPedometerDataInteractor newInstance(
      GetStepTrackerHistoryFromPeriodInteractor getStepTrackerHistoryFromPeriodInteractor) {
    return new GetLastWeekPedometerDataInteractor(getStepTrackerHistoryFromPeriodInteractor);
  }
}
