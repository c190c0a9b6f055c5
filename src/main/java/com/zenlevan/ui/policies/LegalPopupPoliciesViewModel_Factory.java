/*
 * Builds LegalPopupPoliciesViewModel instances from two providers. create stores the providers.
 * get fetches one value from each on every call and passes them to newInstance. newInstance calls
 * the constructor and can also be used directly.
 */
package com.zenlevan.ui.policies;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.policies.connector.PoliciesModuleConnector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalPopupPoliciesViewModel_Factory implements Factory<LegalPopupPoliciesViewModel> {
  private final Provider<PoliciesModuleConnector> policiesModuleConnectorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * The constructor is private, so instances come only from create; the providers are stored as
   * given.
   */
  private LegalPopupPoliciesViewModel_Factory(
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.policiesModuleConnectorProvider = policiesModuleConnectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LegalPopupPoliciesViewModel get() {
    // The arguments follow the constructor order, policies connector then analytics tracker. A
    // change to that constructor must be mirrored here and in newInstance.
    return newInstance(policiesModuleConnectorProvider.get(), analyticsTrackerProvider.get());
  }

  public static LegalPopupPoliciesViewModel_Factory create(
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new LegalPopupPoliciesViewModel_Factory(policiesModuleConnectorProvider, analyticsTrackerProvider);
  }

  public static LegalPopupPoliciesViewModel newInstance(
      PoliciesModuleConnector policiesModuleConnector, FCAnalytics analyticsTracker) {
    return new LegalPopupPoliciesViewModel(policiesModuleConnector, analyticsTracker);
  }
}
