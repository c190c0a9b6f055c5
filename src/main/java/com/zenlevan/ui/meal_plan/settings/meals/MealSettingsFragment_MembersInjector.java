/*
 * Sets the meal settings fragment's analytics tracker field from a provider. create wraps the
 * provider, and injectMembers fetches one tracker and hands it to the static setter, which other
 * callers may also use directly.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MealSettingsFragment_MembersInjector implements MembersInjector<MealSettingsFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private MealSettingsFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(MealSettingsFragment instance) {
    // Each call asks the provider again, so what it returns decides whether fragments share one
    // tracker.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<MealSettingsFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new MealSettingsFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(MealSettingsFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
