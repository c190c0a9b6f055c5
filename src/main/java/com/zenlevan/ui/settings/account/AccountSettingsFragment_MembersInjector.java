package com.zenlevan.ui.settings.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Assigns analyticsTracker directly, so that field on AccountSettingsFragment must stay
 * non-private.
 */
public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AccountSettingsFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The provider is asked on every injection, so the binding's scope decides whether fragments
    // share one tracker.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(AccountSettingsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
