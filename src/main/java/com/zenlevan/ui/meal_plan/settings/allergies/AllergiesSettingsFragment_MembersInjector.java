/*
 * Fills the factory and analyticsTracker fields of an existing AllergiesSettingsFragment. create
 * captures one provider per field, and injectMembers reads each provider and assigns the value
 * through the static helpers below. Those helpers write the fields directly, so the fields must
 * stay non-private and visible to this package.
 */
package com.zenlevan.ui.meal_plan.settings.allergies;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;

public final class AllergiesSettingsFragment_MembersInjector implements MembersInjector<AllergiesSettingsFragment> {
  private final Provider<AllergiesSettingsViewModel.Factory> factoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private AllergiesSettingsFragment_MembersInjector(
      Provider<AllergiesSettingsViewModel.Factory> factoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(AllergiesSettingsFragment instance) {
    // Here the factory is set before the tracker. Each call reads both providers again, so
    // injecting the same fragment twice replaces the earlier values.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<AllergiesSettingsFragment> create(
      Provider<AllergiesSettingsViewModel.Factory> factoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new AllergiesSettingsFragment_MembersInjector(factoryProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so one field can be set on its own without an injector instance.
   */
  public static void injectFactory(AllergiesSettingsFragment instance, AllergiesSettingsViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTracker(AllergiesSettingsFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
