/*
 * Fills CookbookFragment's analyticsTracker field. injectMembers gets a tracker from the stored
 * provider and passes it to injectAnalyticsTracker, which assigns it directly, so the field must
 * be accessible from this package.
 */
package com.zenlevan.ui.meal_plan.cookbook;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CookbookFragment_MembersInjector implements MembersInjector<CookbookFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private CookbookFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(CookbookFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<CookbookFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new CookbookFragment_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Assigns the tracker as given, with no null check, and can be called without going through the
   * injector.
   */
  public static void injectAnalyticsTracker(CookbookFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
