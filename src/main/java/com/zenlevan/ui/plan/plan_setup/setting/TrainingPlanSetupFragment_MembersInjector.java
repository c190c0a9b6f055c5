/*
 * Sets a TrainingPlanSetupFragment's analyticsTracker from a stored Provider of FCAnalytics;
 * injectMembers fetches one tracker per call and passes it to the static setter.
 */
package com.zenlevan.ui.plan.plan_setup.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class TrainingPlanSetupFragment_MembersInjector implements MembersInjector<TrainingPlanSetupFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  public TrainingPlanSetupFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<TrainingPlanSetupFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new TrainingPlanSetupFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanSetupFragment instance) {
    // Each call asks the provider again, so whether fragments reuse one tracker depends on how the
    // provider is scoped.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(TrainingPlanSetupFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
