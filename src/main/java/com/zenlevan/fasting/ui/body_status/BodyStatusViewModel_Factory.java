/*
 * Creates BodyStatusViewModel objects that need a plan id supplied at call time alongside two
 * provider-backed dependencies. It implements no Dagger Factory, because get takes an argument.
 * BodyStatusViewModel_Factory_Impl calls get with the id, and get asks both providers and forwards
 * everything to newInstance.
 */
package com.zenlevan.fasting.ui.body_status;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;

public final class BodyStatusViewModel_Factory {
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private BodyStatusViewModel_Factory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The id is passed through unchecked. For example, get(3) builds a new view model with
   * initialFastingPlanId 3, the plan-flow interactor and the analytics tracker, asking both
   * providers again on every call.
   */
  public BodyStatusViewModel get(int initialFastingPlanId) {
    return newInstance(initialFastingPlanId, getAllFastingPlansFlowInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static BodyStatusViewModel_Factory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new BodyStatusViewModel_Factory(getAllFastingPlansFlowInteractorProvider, analyticsTrackerProvider);
  }

  public static BodyStatusViewModel newInstance(int initialFastingPlanId,
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor, FCAnalytics analyticsTracker) {
    return new BodyStatusViewModel(initialFastingPlanId, getAllFastingPlansFlowInteractor, analyticsTracker);
  }
}
