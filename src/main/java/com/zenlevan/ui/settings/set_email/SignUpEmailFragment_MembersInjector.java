/*
 * Fills the analyticsTracker field of a SignUpEmailFragment with an FCAnalytics value. Each call
 * to injectMembers asks the stored Provider for a value and passes it to the static
 * injectAnalyticsTracker, which then assigns the field.
 */
package com.zenlevan.ui.settings.set_email;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class SignUpEmailFragment_MembersInjector implements MembersInjector<SignUpEmailFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public SignUpEmailFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SignUpEmailFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new SignUpEmailFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SignUpEmailFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SignUpEmailFragment instance,
      FCAnalytics analyticsTracker) {
    // The field is assigned directly from this class, so it must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
