/*
 * Fills the analyticsTracker and shareManager fields of a WorkoutShareFragment from two providers,
 * as Dagger's MembersInjector contract requires. The constructor only stores the providers. Each
 * injectMembers call then takes one value from each provider and hands it to the matching static
 * setter, which writes straight into the fragment's field. Callers that already hold both values
 * can call the static setters directly and skip the providers.
 */
package com.zenlevan.ui.workout.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;
import tech.torravel.fitapps_socialshare.ShareManager;

public final class WorkoutShareFragment_MembersInjector implements MembersInjector<WorkoutShareFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<ShareManager> shareManagerProvider;

  public WorkoutShareFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ShareManager> shareManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.shareManagerProvider = shareManagerProvider;
  }

  public static MembersInjector<WorkoutShareFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ShareManager> shareManagerProvider) {
    return new WorkoutShareFragment_MembersInjector(analyticsTrackerProvider, shareManagerProvider);
  }

  @Override
  public void injectMembers(WorkoutShareFragment instance) {
    // The analytics tracker is assigned before the share manager, and both are resolved again on
    // every call.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectShareManager(instance, shareManagerProvider.get());
  }

  /**
   * Injects the analyticsTracker field.
   */
  public static void injectAnalyticsTracker(WorkoutShareFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Injects the shareManager field.
   */
  public static void injectShareManager(WorkoutShareFragment instance, ShareManager shareManager) {
    instance.shareManager = shareManager;
  }
}
