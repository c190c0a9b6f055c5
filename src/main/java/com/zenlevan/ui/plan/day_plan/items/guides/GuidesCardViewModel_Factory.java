/*
 * Builds GuidesCardViewModel instances. get() pulls a PlanModuleConnector from the stored provider
 * on every call and passes it to newInstance, so each call yields a new view model. newInstance on
 * its own serves callers that already hold a connector.
 */
package com.zenlevan.ui.plan.day_plan.items.guides;

import com.zenlevan.plan.connector.PlanModuleConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidesCardViewModel_Factory implements Factory<GuidesCardViewModel> {
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  public GuidesCardViewModel_Factory(Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  @Override
  public GuidesCardViewModel get() {
    // Nothing is cached here; whether the connector is shared depends on the provider's own scope.
    return newInstance(planModuleConnectorProvider.get());
  }

  public static GuidesCardViewModel_Factory create(
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    return new GuidesCardViewModel_Factory(planModuleConnectorProvider);
  }

  public static GuidesCardViewModel newInstance(PlanModuleConnector planModuleConnector) {
    return new GuidesCardViewModel(planModuleConnector);
  }
}
