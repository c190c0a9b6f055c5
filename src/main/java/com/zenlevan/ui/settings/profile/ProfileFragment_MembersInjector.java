/*
 * Fills the analyticsTracker field of a ProfileFragment with an FCAnalytics value. Each call to
 * injectMembers asks the stored Provider for a value and passes it to the static
 * injectAnalyticsTracker, which assigns the field.
 */
package com.zenlevan.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public ProfileFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new ProfileFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ProfileFragment instance,
      FCAnalytics analyticsTracker) {
    // The field is assigned directly from this class, so it must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
