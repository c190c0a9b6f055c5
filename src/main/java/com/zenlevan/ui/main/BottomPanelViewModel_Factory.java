/*
 * Builds BottomPanelViewModel instances for Dagger from two dependencies. get() asks each stored
 * Provider for its value, PlanModuleConnector first and then GetUserFeaturesInteractor, and passes
 * both to newInstance, which calls the constructor in that same order. create() wraps a given pair
 * of Providers in a new factory.
 */
package com.zenlevan.ui.main;

import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomPanelViewModel_Factory implements Factory<BottomPanelViewModel> {
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  public BottomPanelViewModel_Factory(Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  @Override
  public BottomPanelViewModel get() {
    // Both Providers are queried on every call, so each ViewModel receives the values their
    // bindings yield at that moment. The two parameter types differ, so swapping the arguments
    // would not compile.
    return newInstance(planModuleConnectorProvider.get(), getUserFeaturesInteractorProvider.get());
  }

  public static BottomPanelViewModel_Factory create(
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new BottomPanelViewModel_Factory(planModuleConnectorProvider, getUserFeaturesInteractorProvider);
  }

  public static BottomPanelViewModel newInstance(PlanModuleConnector planModuleConnector,
      GetUserFeaturesInteractor getUserFeaturesInteractor) {
    // Calling this directly skips the Providers, which is useful when both dependencies are
    // already at hand.
    return new BottomPanelViewModel(planModuleConnector, getUserFeaturesInteractor);
  }
}
