/*
 * Builds TrainingPlanSetupViewModel instances for Dagger from four providers: the workout library
 * feature check, the plan module connector, the user flow interactor and the analytics tracker.
 * The private constructor only stores them, and create is the way to obtain a factory. Each get()
 * call resolves all four providers and passes the results to newInstance, which constructs a new
 * view model every time.
 */
package com.zenlevan.ui.plan.plan_setup.setting;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingPlanSetupViewModel_Factory implements Factory<TrainingPlanSetupViewModel> {
  private final Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<GetUserFlowInteractor> userFlowInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private TrainingPlanSetupViewModel_Factory(
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFlowInteractor> userFlowInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.isWorkoutLibraryFeatureEnabledInteractorProvider = isWorkoutLibraryFeatureEnabledInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.userFlowInteractorProvider = userFlowInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public TrainingPlanSetupViewModel get() {
    // The arguments are evaluated left to right, so the providers are called in field order. If
    // any provider throws, the later providers are skipped and no view model is built.
    return newInstance(isWorkoutLibraryFeatureEnabledInteractorProvider.get(), planModuleConnectorProvider.get(), userFlowInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static TrainingPlanSetupViewModel_Factory create(
      Provider<IsWorkoutLibraryFeatureEnabledInteractor> isWorkoutLibraryFeatureEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFlowInteractor> userFlowInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new TrainingPlanSetupViewModel_Factory(isWorkoutLibraryFeatureEnabledInteractorProvider, planModuleConnectorProvider, userFlowInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Lets callers with ready dependencies construct the view model directly. The parameter order
   * must stay aligned with the TrainingPlanSetupViewModel constructor and with the call in get().
   */
  public static TrainingPlanSetupViewModel newInstance(
      IsWorkoutLibraryFeatureEnabledInteractor isWorkoutLibraryFeatureEnabledInteractor,
      PlanModuleConnector planModuleConnector, GetUserFlowInteractor userFlowInteractor,
      FCAnalytics analyticsTracker) {
    return new TrainingPlanSetupViewModel(isWorkoutLibraryFeatureEnabledInteractor, planModuleConnector, userFlowInteractor, analyticsTracker);
  }
}
