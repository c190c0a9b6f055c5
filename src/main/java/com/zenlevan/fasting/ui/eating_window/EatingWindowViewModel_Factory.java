/*
 * Builds EatingWindowViewModel objects that need a runtime int startPlan as well as three injected
 * dependencies: the fasting plans flow interactor, the plan update interactor and the analytics
 * tracker. create stores providers for the three, get resolves them on each call and hands them
 * with startPlan to newInstance, which calls the constructor. Because get takes an argument, the
 * class does not implement Dagger's Factory interface and is reached through
 * EatingWindowViewModel_Factory_Impl.
 */
package com.zenlevan.fasting.ui.eating_window;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EatingWindowViewModel_Factory {
  // Providers are kept rather than their values, so nothing is resolved until get runs.
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  private final Provider<UpdateFastingPlanInteractor> updateFastingPlanInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private EatingWindowViewModel_Factory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<UpdateFastingPlanInteractor> updateFastingPlanInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
    this.updateFastingPlanInteractorProvider = updateFastingPlanInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // Each call pulls values from all three providers afresh, so whether view models share them
  // depends on each provider's scope; startPlan is passed through unchecked.
  public EatingWindowViewModel get(int startPlan) {
    return newInstance(startPlan, getAllFastingPlansFlowInteractorProvider.get(), updateFastingPlanInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static EatingWindowViewModel_Factory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<UpdateFastingPlanInteractor> updateFastingPlanInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new EatingWindowViewModel_Factory(getAllFastingPlansFlowInteractorProvider, updateFastingPlanInteractorProvider, analyticsTrackerProvider);
  }

  public static EatingWindowViewModel newInstance(int startPlan,
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor,
      UpdateFastingPlanInteractor updateFastingPlanInteractor, FCAnalytics analyticsTracker) {
    return new EatingWindowViewModel(startPlan, getAllFastingPlansFlowInteractor, updateFastingPlanInteractor, analyticsTracker);
  }
}
