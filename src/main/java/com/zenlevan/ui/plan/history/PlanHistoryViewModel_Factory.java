/*
 * Builds PlanHistoryViewModel instances from four dependencies: GetCompletedWorkoutInteractor,
 * PedometerModuleConnector, PlanModuleConnector and CompletedWorkoutMapper. Each one is held as a
 * provider, and get() asks all four once per call before passing the results to newInstance, so
 * every call returns a new view model. create() and the constructor take the providers in the same
 * order, and newInstance takes the values in the view model constructor's order.
 */
package com.zenlevan.ui.plan.history;

import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.ui.mapper.CompletedWorkoutMapper;
import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanHistoryViewModel_Factory implements Factory<PlanHistoryViewModel> {
  private final Provider<GetCompletedWorkoutInteractor> getCompletedWorkoutInteractorProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<CompletedWorkoutMapper> completedWorkoutMapperProvider;

  public PlanHistoryViewModel_Factory(
      Provider<GetCompletedWorkoutInteractor> getCompletedWorkoutInteractorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<CompletedWorkoutMapper> completedWorkoutMapperProvider) {
    this.getCompletedWorkoutInteractorProvider = getCompletedWorkoutInteractorProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.completedWorkoutMapperProvider = completedWorkoutMapperProvider;
  }

  @Override
  public PlanHistoryViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. A
    // provider that throws stops construction before the later ones run.
    return newInstance(getCompletedWorkoutInteractorProvider.get(), pedometerModuleConnectorProvider.get(), planModuleConnectorProvider.get(), completedWorkoutMapperProvider.get());
  }

  public static PlanHistoryViewModel_Factory create(
      Provider<GetCompletedWorkoutInteractor> getCompletedWorkoutInteractorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<CompletedWorkoutMapper> completedWorkoutMapperProvider) {
    return new PlanHistoryViewModel_Factory(getCompletedWorkoutInteractorProvider, pedometerModuleConnectorProvider, planModuleConnectorProvider, completedWorkoutMapperProvider);
  }

  public static PlanHistoryViewModel newInstance(
      GetCompletedWorkoutInteractor getCompletedWorkoutInteractor,
      PedometerModuleConnector pedometerModuleConnector, PlanModuleConnector planModuleConnector,
      CompletedWorkoutMapper completedWorkoutMapper) {
    // Adding or reordering view model constructor parameters requires matching changes in the
    // fields, the constructor, create, get and here.
    return new PlanHistoryViewModel(getCompletedWorkoutInteractor, pedometerModuleConnector, planModuleConnector, completedWorkoutMapper);
  }
}
