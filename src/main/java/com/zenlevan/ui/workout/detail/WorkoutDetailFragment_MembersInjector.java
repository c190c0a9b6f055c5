/*
 * Fills the analyticsTracker field of a WorkoutDetailFragment. injectMembers fetches a tracker
 * from the stored provider and passes it to the static injectAnalyticsTracker, which does the
 * assignment.
 */
package com.zenlevan.ui.workout.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class WorkoutDetailFragment_MembersInjector implements MembersInjector<WorkoutDetailFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WorkoutDetailFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<WorkoutDetailFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WorkoutDetailFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(WorkoutDetailFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, which requires analyticsTracker in WorkoutDetailFragment to be
   * visible within this package.
   */
  public static void injectAnalyticsTracker(WorkoutDetailFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
