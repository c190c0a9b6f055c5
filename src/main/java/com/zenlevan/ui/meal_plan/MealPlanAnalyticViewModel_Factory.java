/*
 * Builds MealPlanAnalyticViewModel objects for Dagger from two providers, one for the meal-plan
 * analytic data interactor and one for the analytics tracker. create stores the providers in a new
 * factory. get asks each provider for a value on every call and hands both to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.zenlevan.ui.meal_plan;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MealPlanAnalyticViewModel_Factory implements Factory<MealPlanAnalyticViewModel> {
  private final Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private MealPlanAnalyticViewModel_Factory(
      Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getMealPlanAnalyticDataInteractorProvider = getMealPlanAnalyticDataInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public MealPlanAnalyticViewModel get() {
    // Reads each provider on every call in this argument order, so whether a dependency is new or
    // shared is decided by its provider.
    return newInstance(getMealPlanAnalyticDataInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static MealPlanAnalyticViewModel_Factory create(
      Provider<GetMealPlanAnalyticDataInteractor> getMealPlanAnalyticDataInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new MealPlanAnalyticViewModel_Factory(getMealPlanAnalyticDataInteractorProvider, analyticsTrackerProvider);
  }

  public static MealPlanAnalyticViewModel newInstance(
      GetMealPlanAnalyticDataInteractor getMealPlanAnalyticDataInteractor,
      FCAnalytics analyticsTracker) {
    return new MealPlanAnalyticViewModel(getMealPlanAnalyticDataInteractor, analyticsTracker);
  }
}
