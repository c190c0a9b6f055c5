/*
 * Builds WorkoutAnalyticTracker instances for Dagger. create wraps a provider of FCAnalytics. Each
 * get call pulls an analytics object from that provider and passes it to newInstance, which calls
 * the tracker's constructor.
 */
package com.zenlevan.workout.ui.video.utils;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutAnalyticTracker_Factory implements Factory<WorkoutAnalyticTracker> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private WorkoutAnalyticTracker_Factory(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WorkoutAnalyticTracker get() {
    // The provider is asked again on every call, so whether trackers share one analytics object
    // depends on how that provider is bound.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static WorkoutAnalyticTracker_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new WorkoutAnalyticTracker_Factory(analyticsTrackerProvider);
  }

  public static WorkoutAnalyticTracker newInstance(FCAnalytics analyticsTracker) {
    return new WorkoutAnalyticTracker(analyticsTracker);
  }
}
