/*
 * Supplies GetLegalPoliciesConfigInteractor to Dagger by reading a RemoteConfig, a
 * LegalPoliciesConfigMapper and an AnalyticsTracker from their providers and passing all three to
 * the interactor's constructor. Each get call queries every provider again and builds a new
 * interactor. The mapper provider can be the singleton LegalPoliciesConfigMapper_Factory, which
 * makes a new mapper on every call.
 */
package com.zenlevan.policies.domain;

import com.zenlevan.policies.mapper.LegalPoliciesConfigMapper;
import com.zenlevan.remote_config.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class GetLegalPoliciesConfigInteractor_Factory implements Factory<GetLegalPoliciesConfigInteractor> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<LegalPoliciesConfigMapper> mapperProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GetLegalPoliciesConfigInteractor_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<LegalPoliciesConfigMapper> mapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public GetLegalPoliciesConfigInteractor get() {
    // The three arguments must stay in constructor order: remote config, then mapper, then
    // analytics tracker.
    return newInstance(remoteConfigProvider.get(), mapperProvider.get(), analyticsTrackerProvider.get());
  }

  public static GetLegalPoliciesConfigInteractor_Factory create(
      Provider<RemoteConfig> remoteConfigProvider, Provider<LegalPoliciesConfigMapper> mapperProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GetLegalPoliciesConfigInteractor_Factory(remoteConfigProvider, mapperProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the interactor from ready instances, with no providers involved; get delegates here.
   */
  public static GetLegalPoliciesConfigInteractor newInstance(RemoteConfig remoteConfig,
      LegalPoliciesConfigMapper mapper, AnalyticsTracker analyticsTracker) {
    return new GetLegalPoliciesConfigInteractor(remoteConfig, mapper, analyticsTracker);
  }
}
