/*
 * Sets the analyticsTracker field on a ReminderManagerFragment that already exists. Its type is
 * AnalyticsTracker, not the FCAnalytics type used by RateUsEDialog. injectMembers resolves the
 * provider on every call, so each injection asks the provider again rather than reusing an earlier
 * value.
 */
package com.zenlevan.feature.reminder.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class ReminderManagerFragment_MembersInjector implements MembersInjector<ReminderManagerFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ReminderManagerFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ReminderManagerFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ReminderManagerFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ReminderManagerFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ReminderManagerFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Writes the field directly; for this line to compile, the field must stay non-private and in
    // this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
