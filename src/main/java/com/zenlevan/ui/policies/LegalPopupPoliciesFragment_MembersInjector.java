/*
 * Fills the analyticsTracker field of a LegalPopupPoliciesFragment from a stored provider. create
 * wraps the provider, and injectMembers performs the injection through the static
 * injectAnalyticsTracker.
 */
package com.zenlevan.ui.policies;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LegalPopupPoliciesFragment_MembersInjector implements MembersInjector<LegalPopupPoliciesFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private LegalPopupPoliciesFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(LegalPopupPoliciesFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice fetches the
    // tracker again.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<LegalPopupPoliciesFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new LegalPopupPoliciesFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(LegalPopupPoliciesFragment instance,
      FCAnalytics analyticsTracker) {
    // This is a direct field assignment, so the fragment's field must stay non-private and visible
    // to this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
