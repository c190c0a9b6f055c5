/*
 * Fills the analyticsTracker field of a SetEmailFragment with an FCAnalytics value. Each call to
 * injectMembers asks the stored Provider for a value and passes it to the static
 * injectAnalyticsTracker, which assigns the field.
 */
package com.zenlevan.ui.settings.set_email;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class SetEmailFragment_MembersInjector implements MembersInjector<SetEmailFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public SetEmailFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SetEmailFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new SetEmailFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SetEmailFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SetEmailFragment instance,
      FCAnalytics analyticsTracker) {
    // The field is assigned directly from this class, so it must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
