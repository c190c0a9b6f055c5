package com.zenlevan.ui.settings.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Sets ProfileFragment.analyticsTracker by direct field write, so that field must stay non-private
 * and visible from this package.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ProfileFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ProfileFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice may store a
    // different tracker.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * No null checks: a null tracker is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectAnalyticsTracker(ProfileFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
