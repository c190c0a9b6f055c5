/*
 * Builds InsightsMviViewModel instances from four dependencies: GetStatisticsInsightsInteractor,
 * GetWorkoutStatisticsInteractor, ClearInsightsCacheInteractor and PlanModuleConnector. The four
 * providers are stored at construction, and get() queries each once and passes the results to
 * newInstance. Each call therefore yields a new view model, while any sharing of the dependencies
 * is left to the providers. create() is a static alternative to the constructor with the same
 * argument order.
 */
package com.zenlevan.ui.plan.insights;

import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.workout.domain.interactors.insights.ClearInsightsCacheInteractor;
import com.zenlevan.workout.domain.interactors.insights.GetStatisticsInsightsInteractor;
import com.zenlevan.workout.domain.interactors.insights.GetWorkoutStatisticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightsMviViewModel_Factory implements Factory<InsightsMviViewModel> {
  private final Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider;

  private final Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider;

  private final Provider<ClearInsightsCacheInteractor> clearInsightsCacheInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  public InsightsMviViewModel_Factory(
      Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider,
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<ClearInsightsCacheInteractor> clearInsightsCacheInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.getStatisticsInsightsInteractorProvider = getStatisticsInsightsInteractorProvider;
    this.getWorkoutStatisticsInteractorProvider = getWorkoutStatisticsInteractorProvider;
    this.clearInsightsCacheInteractorProvider = clearInsightsCacheInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  @Override
  public InsightsMviViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the later ones are never queried and no view model is built.
    return newInstance(getStatisticsInsightsInteractorProvider.get(), getWorkoutStatisticsInteractorProvider.get(), clearInsightsCacheInteractorProvider.get(), planModuleConnectorProvider.get());
  }

  public static InsightsMviViewModel_Factory create(
      Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider,
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<ClearInsightsCacheInteractor> clearInsightsCacheInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    return new InsightsMviViewModel_Factory(getStatisticsInsightsInteractorProvider, getWorkoutStatisticsInteractorProvider, clearInsightsCacheInteractorProvider, planModuleConnectorProvider);
  }

  public static InsightsMviViewModel newInstance(
      GetStatisticsInsightsInteractor getStatisticsInsightsInteractor,
      GetWorkoutStatisticsInteractor getWorkoutStatisticsInteractor,
      ClearInsightsCacheInteractor clearInsightsCacheInteractor,
      PlanModuleConnector planModuleConnector) {
    // Parameter order follows the InsightsMviViewModel constructor. A new constructor dependency
    // needs a field, a constructor and create parameter, a get() call and a parameter here.
    return new InsightsMviViewModel(getStatisticsInsightsInteractor, getWorkoutStatisticsInteractor, clearInsightsCacheInteractor, planModuleConnector);
  }
}
