/*
 * Builds PlanCompleteViewModel instances for dependency injection from five providers, one per
 * constructor argument. create wraps the providers in a factory. get pulls one value from each
 * provider on every call and passes them to newInstance. newInstance calls the constructor
 * directly, so it can also build the view model by hand. The factory holds only the providers and
 * keeps no view model between calls.
 */
package com.zenlevan.ui.plan.progress_done;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.IsRefundPossibleForUserInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanCompleteViewModel_Factory implements Factory<PlanCompleteViewModel> {
  /**
   * The providers are stored rather than resolved, so each dependency is fetched only when get
   * runs, not when the factory is made.
   */
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<IsRefundPossibleForUserInteractor> isRefundPossibleForUserInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory; the providers are
   * stored as given, with no null checks.
   */
  private PlanCompleteViewModel_Factory(Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<IsRefundPossibleForUserInteractor> isRefundPossibleForUserInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.isRefundPossibleForUserInteractorProvider = isRefundPossibleForUserInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  @Override
  public PlanCompleteViewModel get() {
    // The providers are called in constructor-parameter order, connector first and features
    // interactor last. Any reordering of the view model constructor's parameters must be matched
    // here and in newInstance.
    return newInstance(planModuleConnectorProvider.get(), isRefundPossibleForUserInteractorProvider.get(), analyticsTrackerProvider.get(), getUserFlowInteractorProvider.get(), getUserFeaturesInteractorProvider.get());
  }

  public static PlanCompleteViewModel_Factory create(
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<IsRefundPossibleForUserInteractor> isRefundPossibleForUserInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new PlanCompleteViewModel_Factory(planModuleConnectorProvider, isRefundPossibleForUserInteractorProvider, analyticsTrackerProvider, getUserFlowInteractorProvider, getUserFeaturesInteractorProvider);
  }

  public static PlanCompleteViewModel newInstance(PlanModuleConnector planModuleConnector,
      IsRefundPossibleForUserInteractor isRefundPossibleForUserInteractor,
      FCAnalytics analyticsTracker, GetUserFlowInteractor getUserFlowInteractor,
      GetUserFeaturesInteractor getUserFeaturesInteractor) {
    return new PlanCompleteViewModel(planModuleConnector, isRefundPossibleForUserInteractor, analyticsTracker, getUserFlowInteractor, getUserFeaturesInteractor);
  }
}
