/*
 * Fills the meal plan settings fragment's analytics tracker. injectMembers takes one tracker from
 * the stored provider and passes it to the static setter, which writes the field directly and so
 * needs that field visible within this package.
 */
package com.zenlevan.ui.meal_plan.settings.settings_options;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MealPlanSettingsFragment_MembersInjector implements MembersInjector<MealPlanSettingsFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private MealPlanSettingsFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(MealPlanSettingsFragment instance) {
    // The provider is queried on every call, never cached here.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<MealPlanSettingsFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new MealPlanSettingsFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(MealPlanSettingsFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
