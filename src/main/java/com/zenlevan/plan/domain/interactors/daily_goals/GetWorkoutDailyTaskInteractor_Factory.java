/*
 * Supplies GetWorkoutDailyTaskInteractor to Dagger by reading a PlanModuleEnvironment from its
 * provider and passing it to the interactor's constructor. Each get call builds a new interactor.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWorkoutDailyTaskInteractor_Factory implements Factory<GetWorkoutDailyTaskInteractor> {
  private final Provider<PlanModuleEnvironment> environmentProvider;

  public GetWorkoutDailyTaskInteractor_Factory(Provider<PlanModuleEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetWorkoutDailyTaskInteractor get() {
    return newInstance(environmentProvider.get());
  }

  public static GetWorkoutDailyTaskInteractor_Factory create(
      Provider<PlanModuleEnvironment> environmentProvider) {
    return new GetWorkoutDailyTaskInteractor_Factory(environmentProvider);
  }

  /**
   * Builds the interactor from an environment the caller already has, with no provider involved;
   * get delegates here.
   */
  public static GetWorkoutDailyTaskInteractor newInstance(PlanModuleEnvironment environment) {
    return new GetWorkoutDailyTaskInteractor(environment);
  }
}
