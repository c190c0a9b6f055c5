/*
 * Builds a GetLegalPoliciesConfigInteractor for Dagger from three providers: RemoteConfig, a
 * LegalPoliciesConfigMapper and the analytics tracker. create stores them. Each get() reads each
 * provider once, in that order, and passes the results to newInstance, which calls the constructor
 * and returns a fresh interactor per call.
 */
package com.zenlevan.policies.domain.interactors;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.policies.domain.mapper.LegalPoliciesConfigMapper;
import com.zenlevan.remote_config.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLegalPoliciesConfigInteractor_Factory implements Factory<GetLegalPoliciesConfigInteractor> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<LegalPoliciesConfigMapper> mapperProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Private so factories come only from create. Providers are not checked here, so a null one
   * fails at get().
   */
  private GetLegalPoliciesConfigInteractor_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<LegalPoliciesConfigMapper> mapperProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GetLegalPoliciesConfigInteractor get() {
    return newInstance(remoteConfigProvider.get(), mapperProvider.get(), analyticsTrackerProvider.get());
  }

  public static GetLegalPoliciesConfigInteractor_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<LegalPoliciesConfigMapper> mapperProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new GetLegalPoliciesConfigInteractor_Factory(remoteConfigProvider, mapperProvider, analyticsTrackerProvider);
  }

  /**
   * Static path for callers holding the three dependencies directly; its parameter order must
   * match the constructor's.
   */
  public static GetLegalPoliciesConfigInteractor newInstance(RemoteConfig remoteConfig,
      LegalPoliciesConfigMapper mapper, FCAnalytics analyticsTracker) {
    return new GetLegalPoliciesConfigInteractor(remoteConfig, mapper, analyticsTracker);
  }
}
