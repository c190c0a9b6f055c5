/*
 * Sets an AccountSettingsFragment's analyticsTracker from a stored Provider of FCAnalytics; create
 * and the constructor only keep the provider, and nothing is fetched until injectMembers runs.
 */
package com.zenlevan.ui.settings.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new AccountSettingsFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Being public and static, it lets callers inject a chosen tracker directly without the
   * provider, and it overwrites any value already set.
   */
  public static void injectAnalyticsTracker(AccountSettingsFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
