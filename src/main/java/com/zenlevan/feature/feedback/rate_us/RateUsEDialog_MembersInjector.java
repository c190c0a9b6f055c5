/*
 * Fills the analyticsTracker field of an existing RateUsEDialog. injectMembers resolves the
 * provider and hands the value to the static injectAnalyticsTracker, which can also be called
 * directly with a tracker that is already resolved. Nothing is set in the constructor, so the
 * dialog has no tracker until injectMembers or injectAnalyticsTracker runs.
 */
package com.zenlevan.feature.feedback.rate_us;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class RateUsEDialog_MembersInjector implements MembersInjector<RateUsEDialog> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public RateUsEDialog_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<RateUsEDialog> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new RateUsEDialog_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RateUsEDialog instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(RateUsEDialog instance,
      FCAnalytics analyticsTracker) {
    // Writes the field directly, so analyticsTracker must stay visible to this package and must
    // not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
