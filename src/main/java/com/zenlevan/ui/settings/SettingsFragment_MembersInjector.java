/*
 * Sets a SettingsFragment's analyticsTracker, here an AnalyticsTracker rather than FCAnalytics,
 * from a stored provider; injectMembers fetches one per call and passes it to the static setter.
 */
package com.zenlevan.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SettingsFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SettingsFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SettingsFragment instance,
      AnalyticsTracker analyticsTracker) {
    // This is a direct field write, so the fragment's field must be visible within this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
