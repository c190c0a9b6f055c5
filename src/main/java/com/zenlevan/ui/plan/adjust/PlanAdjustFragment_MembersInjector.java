/*
 * Sets the analyticsTracker field of a PlanAdjustFragment. injectMembers() obtains an FCAnalytics
 * from the stored provider on every call and delegates to the static injectAnalyticsTracker(),
 * which writes the field directly and replaces any earlier value.
 */
package com.zenlevan.ui.plan.adjust;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanAdjustFragment_MembersInjector implements MembersInjector<PlanAdjustFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public PlanAdjustFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<PlanAdjustFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanAdjustFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(PlanAdjustFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  // Usable without a provider by code that already holds an FCAnalytics instance.
  public static void injectAnalyticsTracker(PlanAdjustFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
