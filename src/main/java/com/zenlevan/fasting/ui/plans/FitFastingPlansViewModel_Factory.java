/*
 * Builds FitFastingPlansViewModel objects from five dependencies: the plans-flow interactor, the
 * module environment, the fasting-data interactor, the plan-selection interactor and the analytics
 * tracker. The factory keeps one Provider per dependency. Each get() call asks every provider for
 * a value and passes the values to newInstance, which calls the view model constructor directly.
 * The constructor is private, so create() is the only way to obtain a factory.
 */
package com.zenlevan.fasting.ui.plans;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor;
import com.zenlevan.fasting.environment.FastingModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor;

public final class FitFastingPlansViewModel_Factory implements Factory<FitFastingPlansViewModel> {
  /**
   * The factory stores providers, not values. Whether a get() call receives new or shared
   * dependencies depends on how each provider was bound, not on this class.
   */
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  private final Provider<FastingModuleEnvironment> fastingModuleEnvironmentProvider;

  private final Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider;

  private final Provider<SelectFastingPlanInteractor> selectFastingPlanInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private FitFastingPlansViewModel_Factory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FastingModuleEnvironment> fastingModuleEnvironmentProvider,
      Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider,
      Provider<SelectFastingPlanInteractor> selectFastingPlanInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
    this.fastingModuleEnvironmentProvider = fastingModuleEnvironmentProvider;
    this.getFastingDataDomainInteractorProvider = getFastingDataDomainInteractorProvider;
    this.selectFastingPlanInteractorProvider = selectFastingPlanInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FitFastingPlansViewModel get() {
    // Each call builds a new view model. The five provider lookups run in argument order, so if
    // one of them throws, the constructor never runs.
    return newInstance(getAllFastingPlansFlowInteractorProvider.get(), fastingModuleEnvironmentProvider.get(), getFastingDataDomainInteractorProvider.get(), selectFastingPlanInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * This is the only way to build the factory. The providers are stored exactly as given, with no
   * null checks here.
   */
  public static FitFastingPlansViewModel_Factory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FastingModuleEnvironment> fastingModuleEnvironmentProvider,
      Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider,
      Provider<SelectFastingPlanInteractor> selectFastingPlanInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new FitFastingPlansViewModel_Factory(getAllFastingPlansFlowInteractorProvider, fastingModuleEnvironmentProvider, getFastingDataDomainInteractorProvider, selectFastingPlanInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, skipping the
   * providers. The argument order matches the constructor's.
   */
  public static FitFastingPlansViewModel newInstance(
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor,
      FastingModuleEnvironment fastingModuleEnvironment,
      GetFastingDataDomainInteractor getFastingDataDomainInteractor,
      SelectFastingPlanInteractor selectFastingPlanInteractor, FCAnalytics analyticsTracker) {
    return new FitFastingPlansViewModel(getAllFastingPlansFlowInteractor, fastingModuleEnvironment, getFastingDataDomainInteractor, selectFastingPlanInteractor, analyticsTracker);
  }
}
