/*
 * Builds NeedToShowWelcomeWorkoutInteractor for Dagger out of a feature-flag interactor, a user
 * interactor and a PlanModuleConnector. Each of the three comes from a provider captured by the
 * constructor or by create, and the providers are queried only when get runs. get then passes the
 * resolved objects to newInstance, which calls the interactor constructor, so every get produces a
 * separate interactor.
 */
package com.zenlevan.domain.interactors;

import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedToShowWelcomeWorkoutInteractor_Factory implements Factory<NeedToShowWelcomeWorkoutInteractor> {
  private final Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  public NeedToShowWelcomeWorkoutInteractor_Factory(
      Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.getFeatureFlagsInteractorProvider = getFeatureFlagsInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  @Override
  public NeedToShowWelcomeWorkoutInteractor get() {
    // Arguments resolve left to right: feature flags first, then the user interactor, then the
    // plan connector; this order only matters if resolving one provider affects another.
    return newInstance(getFeatureFlagsInteractorProvider.get(), getUserInteractorProvider.get(), planModuleConnectorProvider.get());
  }

  /**
   * Equivalent to calling the public constructor with the same three providers.
   */
  public static NeedToShowWelcomeWorkoutInteractor_Factory create(
      Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    return new NeedToShowWelcomeWorkoutInteractor_Factory(getFeatureFlagsInteractorProvider, getUserInteractorProvider, planModuleConnectorProvider);
  }

  public static NeedToShowWelcomeWorkoutInteractor newInstance(
      GetFeatureFlagsInteractor getFeatureFlagsInteractor, GetUserInteractor getUserInteractor,
      PlanModuleConnector planModuleConnector) {
    return new NeedToShowWelcomeWorkoutInteractor(getFeatureFlagsInteractor, getUserInteractor, planModuleConnector);
  }
}
