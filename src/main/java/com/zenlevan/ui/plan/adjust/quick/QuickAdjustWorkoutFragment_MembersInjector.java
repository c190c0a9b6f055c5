/*
 * Sets the analyticsTracker field of a QuickAdjustWorkoutFragment. injectMembers() fetches an
 * FCAnalytics from the stored provider on each call and hands it to the static
 * injectAnalyticsTracker(), which assigns the field directly.
 */
package com.zenlevan.ui.plan.adjust.quick;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickAdjustWorkoutFragment_MembersInjector implements MembersInjector<QuickAdjustWorkoutFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public QuickAdjustWorkoutFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<QuickAdjustWorkoutFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new QuickAdjustWorkoutFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(QuickAdjustWorkoutFragment instance) {
    // The provider is queried at injection time, not in the constructor, so creating the injector
    // does not force an FCAnalytics to be built.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(QuickAdjustWorkoutFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
