/*
 * Fills the analyticsTracker field of a WaterTrackerFragment: create stores a provider of
 * FCAnalytics, and injectMembers fetches one value from it and passes it to
 * injectAnalyticsTracker, which assigns the field.
 */
package com.zenlevan.water_tracker.ui;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WaterTrackerFragment_MembersInjector implements MembersInjector<WaterTrackerFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private WaterTrackerFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(WaterTrackerFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<WaterTrackerFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new WaterTrackerFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(WaterTrackerFragment instance,
      FCAnalytics analyticsTracker) {
    // A direct field write from this class, so the field cannot be private; it replaces any value
    // already set.
    instance.analyticsTracker = analyticsTracker;
  }
}
