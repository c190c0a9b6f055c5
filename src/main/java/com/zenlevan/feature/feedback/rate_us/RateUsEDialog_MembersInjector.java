package com.zenlevan.feature.feedback.rate_us;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class RateUsEDialog_MembersInjector implements MembersInjector<RateUsEDialog> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public RateUsEDialog_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RateUsEDialog> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RateUsEDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RateUsEDialog instance) {
    // Pulls a tracker from the provider on every call, so repeated injection may get different
    // instances, depending on scope.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(RateUsEDialog instance,
      AnalyticsTracker analyticsTracker) {
    // Writes the field directly, so analyticsTracker must stay non-private and visible in this
    // package. Null is assigned unchecked.
    instance.analyticsTracker = analyticsTracker;
  }
}
