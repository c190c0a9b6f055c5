/*
 * Builds SettingsViewModel instances for Dagger from four providers: an analytics tracker, a
 * cancel-subscription URL loader, a user-features lookup and a user-flow lookup. create stores the
 * providers without calling them. Each get call then pulls one value from every provider and hands
 * them to newInstance, which calls the constructor. The factory itself holds no view model, so
 * every get produces a new one.
 */
package com.zenlevan.ui.settings;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<LoadCancelSubscriptionUrlInteractor> loadLoadCancelSubscriptionUrlInteractorProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  /**
   * Private so that instances come only through create; it stores the providers and resolves
   * nothing yet.
   */
  private SettingsViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<LoadCancelSubscriptionUrlInteractor> loadLoadCancelSubscriptionUrlInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.loadLoadCancelSubscriptionUrlInteractorProvider = loadLoadCancelSubscriptionUrlInteractorProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are queried on every call, in constructor argument order; whether they hand back
    // shared or fresh objects depends on each provider's own scoping, not on this factory.
    return newInstance(analyticsTrackerProvider.get(), loadLoadCancelSubscriptionUrlInteractorProvider.get(), getUserFeaturesInteractorProvider.get(), getUserFlowInteractorProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<LoadCancelSubscriptionUrlInteractor> loadLoadCancelSubscriptionUrlInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    return new SettingsViewModel_Factory(analyticsTrackerProvider, loadLoadCancelSubscriptionUrlInteractorProvider, getUserFeaturesInteractorProvider, getUserFlowInteractorProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so callers can skip
   * providers entirely; get delegates here, keeping one constructor call for both paths.
   */
  public static SettingsViewModel newInstance(FCAnalytics analyticsTracker,
      LoadCancelSubscriptionUrlInteractor loadLoadCancelSubscriptionUrlInteractor,
      GetUserFeaturesInteractor getUserFeaturesInteractor,
      GetUserFlowInteractor getUserFlowInteractor) {
    return new SettingsViewModel(analyticsTracker, loadLoadCancelSubscriptionUrlInteractor, getUserFeaturesInteractor, getUserFlowInteractor);
  }
}
