/*
 * Builds StreaksInfoViewModel instances for Dagger from a single FCAnalytics provider. get() reads
 * that provider on every call and passes the result to newInstance, which calls the view model's
 * constructor. create does the same work as the constructor through a static method.
 */
package com.zenlevan.ui.workout.streaks.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class StreaksInfoViewModel_Factory implements Factory<StreaksInfoViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public StreaksInfoViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public StreaksInfoViewModel get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static StreaksInfoViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new StreaksInfoViewModel_Factory(analyticsTrackerProvider);
  }

  /**
   * Builds a view model from a tracker the caller already holds, touching no provider.
   */
  public static StreaksInfoViewModel newInstance(FCAnalytics analyticsTracker) {
    return new StreaksInfoViewModel(analyticsTracker);
  }
}
