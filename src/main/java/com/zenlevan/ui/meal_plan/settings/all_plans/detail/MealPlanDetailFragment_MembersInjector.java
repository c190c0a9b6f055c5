/*
 * Fills the analyticsTracker and factory fields of a MealPlanDetailFragment once the fragment
 * already exists. create captures one provider per field, and injectMembers pulls a value from
 * each provider and assigns it through the static inject helpers. Those helpers write the fields
 * directly, so the fields must stay non-private and visible to this package.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans.detail;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel;

public final class MealPlanDetailFragment_MembersInjector implements MembersInjector<MealPlanDetailFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<DietDetailViewModel.Factory> factoryProvider;

  private MealPlanDetailFragment_MembersInjector(
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<DietDetailViewModel.Factory> factoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(MealPlanDetailFragment instance) {
    // The tracker is set first and the factory second. The providers are read again on every call,
    // so injecting the same fragment twice overwrites both fields.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<MealPlanDetailFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<DietDetailViewModel.Factory> factoryProvider) {
    return new MealPlanDetailFragment_MembersInjector(analyticsTrackerProvider, factoryProvider);
  }

  /**
   * Static, so other injection code can set a single field without building this injector.
   */
  public static void injectAnalyticsTracker(MealPlanDetailFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFactory(MealPlanDetailFragment instance, DietDetailViewModel.Factory factory) {
    instance.factory = factory;
  }
}
