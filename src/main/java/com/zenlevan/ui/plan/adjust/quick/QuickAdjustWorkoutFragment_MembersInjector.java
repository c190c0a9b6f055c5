package com.zenlevan.ui.plan.adjust.quick;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickAdjustWorkoutFragment_MembersInjector implements MembersInjector<QuickAdjustWorkoutFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public QuickAdjustWorkoutFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<QuickAdjustWorkoutFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new QuickAdjustWorkoutFragment_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(QuickAdjustWorkoutFragment instance) {
    // The provider is asked again for every injected fragment, so each instance receives what the
    // binding supplies at that time.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(QuickAdjustWorkoutFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Direct field write, so the fragment's analyticsTracker field must not be private.
    instance.analyticsTracker = analyticsTracker;
  }
}
