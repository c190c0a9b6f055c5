/*
 * Builds WeightTrackerViewModel instances by combining two values chosen by the caller, a date and
 * a lookup flag, with four dependencies taken from Dagger providers. create stores the providers
 * once. Each later get call resolves all four providers and passes the six values to newInstance,
 * which is the only place that calls the view model's constructor. Because the argument order
 * lives in both get and newInstance, any change to the constructor's parameters must be made in
 * both places.
 */
package com.zenlevan.weight_tracker.ui;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector;
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment;

import dagger.internal.Provider;

import java.time.LocalDate;

public final class WeightTrackerViewModel_Factory {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<WeightTrackerModuleConnector> connectorProvider;

  private final Provider<WeightTrackerEnvironment> environmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private WeightTrackerViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<WeightTrackerModuleConnector> connectorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.connectorProvider = connectorProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves every provider on each call, so whether two view models share a dependency depends on
   * how that provider was bound. The date and flag pass through unchanged, with no null check on
   * the date.
   */
  public WeightTrackerViewModel get(LocalDate date, boolean findLastTrackedWeight) {
    return newInstance(date, findLastTrackedWeight, getUserFlowInteractorProvider.get(), connectorProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * The only way to build this factory, because the constructor is private. The providers are
   * stored without validation, so a null provider fails only later, in get.
   */
  public static WeightTrackerViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<WeightTrackerModuleConnector> connectorProvider,
      Provider<WeightTrackerEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new WeightTrackerViewModel_Factory(getUserFlowInteractorProvider, connectorProvider, environmentProvider, analyticsTrackerProvider);
  }

  /**
   * Takes the dependencies directly, so callers that already hold instances can build a view model
   * without going through the providers.
   */
  public static WeightTrackerViewModel newInstance(LocalDate date,
      boolean findLastTrackedWeight, GetUserFlowInteractor getUserFlowInteractor,
      WeightTrackerModuleConnector connector, WeightTrackerEnvironment environment,
      FCAnalytics analyticsTracker) {
    return new WeightTrackerViewModel(date, findLastTrackedWeight, getUserFlowInteractor, connector, environment, analyticsTracker);
  }
}
