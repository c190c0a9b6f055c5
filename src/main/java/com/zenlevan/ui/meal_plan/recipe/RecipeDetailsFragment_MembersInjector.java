/*
 * Fills the two injected fields of RecipeDetailsFragment: a RecipeDetailViewModel.Factory and an
 * FCAnalytics tracker. create stores the two providers. Each injectMembers call reads each
 * provider once and writes the values through the static inject methods. Those methods assign the
 * fragment's fields directly from this class, so the fields cannot be private.
 */
package com.zenlevan.ui.meal_plan.recipe;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel;

public final class RecipeDetailsFragment_MembersInjector implements MembersInjector<RecipeDetailsFragment> {
  private final Provider<RecipeDetailViewModel.Factory> factoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private RecipeDetailsFragment_MembersInjector(
      Provider<RecipeDetailViewModel.Factory> factoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.factoryProvider = factoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(RecipeDetailsFragment instance) {
    // Both providers are read again on every injection, so a fragment recreated later gets
    // whatever its bindings supply at that moment.
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static MembersInjector<RecipeDetailsFragment> create(
      Provider<RecipeDetailViewModel.Factory> factoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new RecipeDetailsFragment_MembersInjector(factoryProvider, analyticsTrackerProvider);
  }

  /**
   * This method is public and static, so a component that already holds a factory can inject it
   * without building this injector.
   */
  public static void injectFactory(RecipeDetailsFragment instance,
      RecipeDetailViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsTracker(RecipeDetailsFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
