/*
 * Fills PlanScreenFragment's analytics field from a stored provider: create wraps the provider,
 * and injectMembers asks it for an FCAnalytics value and hands that value to the static setter.
 */
package com.zenlevan.ui.plan;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlanScreenFragment_MembersInjector implements MembersInjector<PlanScreenFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private PlanScreenFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(PlanScreenFragment instance) {
    // The provider is queried on every call, so the fragment keeps whatever the provider returns
    // at injection time.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<PlanScreenFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanScreenFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(PlanScreenFragment instance,
      FCAnalytics analyticsTracker) {
    // Assigns the field directly, so the fragment's field must stay visible to this package.
    instance.analyticsTracker = analyticsTracker;
  }
}
