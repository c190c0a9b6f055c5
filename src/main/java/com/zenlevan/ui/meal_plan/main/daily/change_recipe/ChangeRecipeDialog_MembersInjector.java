/*
 * Fills the analyticsTracker field of a ChangeRecipeDialog. create wraps a Provider of
 * FCAnalytics, and each injectMembers call takes one value from it and assigns it through the
 * static setter.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeRecipeDialog_MembersInjector implements MembersInjector<ChangeRecipeDialog> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private ChangeRecipeDialog_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ChangeRecipeDialog instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ChangeRecipeDialog> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new ChangeRecipeDialog_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Assigns the field directly, so the field must not be private and must be reachable from this
   * package. It can also be called on its own when a caller already holds an FCAnalytics.
   */
  public static void injectAnalyticsTracker(ChangeRecipeDialog instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
