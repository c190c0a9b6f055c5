/*
 * Supplies ReportRecipeFragment with its FCAnalytics tracker. create stores the provider. Each
 * injectMembers call takes one value from the provider and assigns it to the fragment's
 * analyticsTracker field through injectAnalyticsTracker.
 */
package com.zenlevan.ui.meal_plan.recipe.report;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportRecipeFragment_MembersInjector implements MembersInjector<ReportRecipeFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private ReportRecipeFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(ReportRecipeFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<ReportRecipeFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new ReportRecipeFragment_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * This method writes the field directly, so the fragment's field must be visible to this
   * package.
   */
  public static void injectAnalyticsTracker(ReportRecipeFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
