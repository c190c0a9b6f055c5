package com.zenlevan.ui.workout.streaks.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

/**
 * Builds a StreaksInfoViewModel. The tracker is taken from its provider on every get(), so each
 * new ViewModel receives whatever that binding supplies at that moment.
 */
public final class StreaksInfoViewModel_Factory implements Factory<StreaksInfoViewModel> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public StreaksInfoViewModel_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public StreaksInfoViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static StreaksInfoViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new StreaksInfoViewModel_Factory(analyticsTrackerProvider);
  }

  public static StreaksInfoViewModel newInstance(AnalyticsTracker analyticsTracker) {
    return new StreaksInfoViewModel(analyticsTracker);
  }
}
