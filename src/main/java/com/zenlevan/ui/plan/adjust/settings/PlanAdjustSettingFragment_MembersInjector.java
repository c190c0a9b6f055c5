/*
 * Sets the analyticsTracker field of a PlanAdjustSettingFragment from a provider captured at
 * construction. injectMembers asks that provider once per call and passes the result to the static
 * setter. Callers that already hold a tracker can use that setter directly.
 */
package com.zenlevan.ui.plan.adjust.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class PlanAdjustSettingFragment_MembersInjector implements MembersInjector<PlanAdjustSettingFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public PlanAdjustSettingFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PlanAdjustSettingFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanAdjustSettingFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PlanAdjustSettingFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(PlanAdjustSettingFragment instance,
      FCAnalytics analyticsTracker) {
    // This is a direct field write, so analyticsTracker must stay non-private, and a null instance
    // throws a NullPointerException.
    instance.analyticsTracker = analyticsTracker;
  }
}
