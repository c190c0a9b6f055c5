/*
 * Creates HeaderGoalViewModel objects that need a caller-supplied date. get(currentDate) combines
 * that date with a PlanModuleConnector taken from the stored provider on each call, so it takes an
 * argument instead of following the no-argument Factory shape.
 */
package com.zenlevan.ui.plan.day_plan.items.header;

import com.zenlevan.plan.connector.PlanModuleConnector;

import dagger.internal.Provider;

import java.time.LocalDate;

public final class HeaderGoalViewModel_Factory {
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private HeaderGoalViewModel_Factory(Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  public HeaderGoalViewModel get(LocalDate currentDate) {
    return newInstance(currentDate, planModuleConnectorProvider.get());
  }

  public static HeaderGoalViewModel_Factory create(Provider<PlanModuleConnector> planModuleConnectorProvider) {
    return new HeaderGoalViewModel_Factory(planModuleConnectorProvider);
  }

  /**
   * Direct construction with both values given, with no provider lookup.
   */
  public static HeaderGoalViewModel newInstance(LocalDate currentDate,
      PlanModuleConnector planModuleConnector) {
    return new HeaderGoalViewModel(currentDate, planModuleConnector);
  }
}
