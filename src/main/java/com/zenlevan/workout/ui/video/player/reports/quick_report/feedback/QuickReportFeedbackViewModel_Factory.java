/*
 * Creates QuickReportFeedbackViewModel objects for the injector, which calls create() once with an
 * analytics tracker provider and later calls get() to obtain a view model built around a tracker
 * from that provider.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report.feedback;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickReportFeedbackViewModel_Factory implements Factory<QuickReportFeedbackViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private QuickReportFeedbackViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public QuickReportFeedbackViewModel get() {
    // The tracker is fetched here at each call rather than at construction, so the factory holds
    // only the provider and never a tracker.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static QuickReportFeedbackViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new QuickReportFeedbackViewModel_Factory(analyticsTrackerProvider);
  }

  public static QuickReportFeedbackViewModel newInstance(FCAnalytics analyticsTracker) {
    return new QuickReportFeedbackViewModel(analyticsTracker);
  }
}
