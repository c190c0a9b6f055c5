/*
 * Builds BottomPanelViewModel instances for Dagger from three providers: the plan connector, the
 * insight connector and the user features interactor. create stores the providers, get reads each
 * one once and passes the values to newInstance, and newInstance calls the view model constructor.
 * The providers are the only state and never change after construction.
 */
package com.zenlevan.ui.main.bottom_panel;

import com.zenlevan.insight.connector.InsightModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomPanelViewModel_Factory implements Factory<BottomPanelViewModel> {
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<InsightModuleConnector> insightModuleConnectorProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  /**
   * Private so instances come from create; providers are stored without a null check, so a null
   * one fails only when get calls it.
   */
  private BottomPanelViewModel_Factory(
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<InsightModuleConnector> insightModuleConnectorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.insightModuleConnectorProvider = insightModuleConnectorProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  /**
   * Each call reads all three providers in constructor order and returns a new view model; whether
   * the dependencies are shared depends on each provider's scoping.
   */
  @Override
  public BottomPanelViewModel get() {
    return newInstance(planModuleConnectorProvider.get(), insightModuleConnectorProvider.get(), getUserFeaturesInteractorProvider.get());
  }

  public static BottomPanelViewModel_Factory create(
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<InsightModuleConnector> insightModuleConnectorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new BottomPanelViewModel_Factory(planModuleConnectorProvider, insightModuleConnectorProvider, getUserFeaturesInteractorProvider);
  }

  /**
   * Calls the BottomPanelViewModel constructor directly, so get and any direct caller build the
   * view model the same way.
   */
  public static BottomPanelViewModel newInstance(PlanModuleConnector planModuleConnector,
      InsightModuleConnector insightModuleConnector,
      GetUserFeaturesInteractor getUserFeaturesInteractor) {
    return new BottomPanelViewModel(planModuleConnector, insightModuleConnector, getUserFeaturesInteractor);
  }
}
