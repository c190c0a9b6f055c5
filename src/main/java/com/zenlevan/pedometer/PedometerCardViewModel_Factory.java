/*
 * Dagger factory for PedometerCardViewModel, which needs a pedometer module connector, a daily
 * steps flow interactor, the module environment, a step goal update interactor and an analytics
 * tracker. create() only stores the five providers. get() resolves all of them and forwards the
 * values to newInstance(), which calls the view model constructor. No view model is cached here,
 * so each get() builds a new one.
 */
package com.zenlevan.pedometer;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

public final class PedometerCardViewModel_Factory implements Factory<PedometerCardViewModel> {
  /**
   * get() resolves these provider fields in declaration order, which is also the order of the
   * constructor's parameters.
   */
  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider;

  private final Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider;

  private final Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private PedometerCardViewModel_Factory(
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider,
      Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider,
      Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.getDailyStepsFlowInteractorProvider = getDailyStepsFlowInteractorProvider;
    this.pedometerModuleEnvironmentProvider = pedometerModuleEnvironmentProvider;
    this.updateStepsGoalInteractorProvider = updateStepsGoalInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Every call creates a new view model. The provider calls run here, so any failure to supply a
   * dependency shows up when the view model is requested.
   */
  @Override
  public PedometerCardViewModel get() {
    return newInstance(pedometerModuleConnectorProvider.get(), getDailyStepsFlowInteractorProvider.get(), pedometerModuleEnvironmentProvider.get(), updateStepsGoalInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Entry point for building the factory; the private constructor stops direct instantiation.
   */
  public static PedometerCardViewModel_Factory create(
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<GetDailyStepsFlowInteractor> getDailyStepsFlowInteractorProvider,
      Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider,
      Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PedometerCardViewModel_Factory(pedometerModuleConnectorProvider, getDailyStepsFlowInteractorProvider, pedometerModuleEnvironmentProvider, updateStepsGoalInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Direct construction without providers. The five parameter types are distinct, so a reordering
   * mistake here fails to compile rather than silently swapping dependencies.
   */
  public static PedometerCardViewModel newInstance(
      PedometerModuleConnector pedometerModuleConnector,
      GetDailyStepsFlowInteractor getDailyStepsFlowInteractor,
      PedometerModuleEnvironment pedometerModuleEnvironment,
      UpdateStepGoalInteractor updateStepsGoalInteractor, FCAnalytics analyticsTracker) {
    return new PedometerCardViewModel(pedometerModuleConnector, getDailyStepsFlowInteractor, pedometerModuleEnvironment, updateStepsGoalInteractor, analyticsTracker);
  }
}
