/*
 * Builds QuickReportMviViewModel objects for the dependency injector: create() stores a provider
 * of the analytics tracker, and each get() takes one tracker from it and hands it through
 * newInstance to the view model constructor.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuickReportMviViewModel_Factory implements Factory<QuickReportMviViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private QuickReportMviViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public QuickReportMviViewModel get() {
    // The provider is asked on every get() call, not when the factory is made, so each new view
    // model receives whatever the provider returns at that moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static QuickReportMviViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new QuickReportMviViewModel_Factory(analyticsTrackerProvider);
  }

  public static QuickReportMviViewModel newInstance(FCAnalytics analyticsTracker) {
    return new QuickReportMviViewModel(analyticsTracker);
  }
}
