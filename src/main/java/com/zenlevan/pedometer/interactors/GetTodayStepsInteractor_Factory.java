/*
 * Supplies GetTodayStepsInteractor objects, each built on a GetDailyStepsFlowInteractor from the
 * step tracker domain package. create() keeps a provider for that dependency, and get() resolves
 * it and passes it to newInstance().
 */
package com.zenlevan.pedometer.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;

public final class GetTodayStepsInteractor_Factory implements Factory<GetTodayStepsInteractor> {
  private final Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider;

  private GetTodayStepsInteractor_Factory(
      Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider) {
    this.getDailyStepsFlowInteractorProvider = getDailyStepsFlowInteractorProvider;
  }

  @Override
  public GetTodayStepsInteractor get() {
    // Resolves the provider anew on every call, so a new interactor comes back each time.
    return newInstance(getDailyStepsFlowInteractorProvider.get());
  }

  public static GetTodayStepsInteractor_Factory create(
      Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider) {
    return new GetTodayStepsInteractor_Factory(getDailyStepsFlowInteractorProvider);
  }

  public static GetTodayStepsInteractor newInstance(
      GetDailyStepsFlowInteractor getDailyStepsFlowInteractor) {
    return new GetTodayStepsInteractor(getDailyStepsFlowInteractor);
  }
}
