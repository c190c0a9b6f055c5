/*
 * Fills the analytics tracker of a PdfGuideActivity: create wraps a provider of FCAnalytics, and
 * injectMembers pulls one value from it and hands it to the static injectAnalyticsTracker.
 */
package com.zenlevan.ui.settings.guides.reader;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PdfGuideActivity_MembersInjector implements MembersInjector<PdfGuideActivity> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private PdfGuideActivity_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(PdfGuideActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<PdfGuideActivity> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PdfGuideActivity_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(PdfGuideActivity instance,
      FCAnalytics analyticsTracker) {
    // A direct field write, so analyticsTracker must be visible from this package, and it is
    // overwritten on each injection.
    instance.analyticsTracker = analyticsTracker;
  }
}
