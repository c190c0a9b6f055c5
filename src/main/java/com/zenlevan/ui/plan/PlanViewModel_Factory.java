/*
 * Builds PlanViewModel instances from five dependency providers. create stores the providers, and
 * each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready objects, with no providers
 * involved. The argument order of newInstance must match the PlanViewModel constructor.
 */
package com.zenlevan.ui.plan;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.GetIsPlanSetupInteractor;
import com.zenlevan.workout.domain.interactors.plan.HasWorkoutScheduleInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlanViewModel_Factory implements Factory<PlanViewModel> {
  // Providers are stored rather than values, so dependencies are resolved only when get runs.
  private final Provider<GetIsPlanSetupInteractor> getIsPlanSetupInteractorProvider;

  private final Provider<HasWorkoutScheduleInteractor> hasWorkoutScheduleInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  // Private, so instances come only through create.
  private PlanViewModel_Factory(Provider<GetIsPlanSetupInteractor> getIsPlanSetupInteractorProvider,
      Provider<HasWorkoutScheduleInteractor> hasWorkoutScheduleInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getIsPlanSetupInteractorProvider = getIsPlanSetupInteractorProvider;
    this.hasWorkoutScheduleInteractorProvider = hasWorkoutScheduleInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public PlanViewModel get() {
    // Providers are read in declared order: plan setup check, workout schedule check, plan
    // connector, pedometer connector, analytics. An exception from any provider propagates, and no
    // view model is built.
    return newInstance(getIsPlanSetupInteractorProvider.get(), hasWorkoutScheduleInteractorProvider.get(), planModuleConnectorProvider.get(), pedometerModuleConnectorProvider.get(), analyticsTrackerProvider.get());
  }

  public static PlanViewModel_Factory create(
      Provider<GetIsPlanSetupInteractor> getIsPlanSetupInteractorProvider,
      Provider<HasWorkoutScheduleInteractor> hasWorkoutScheduleInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PlanViewModel_Factory(getIsPlanSetupInteractorProvider, hasWorkoutScheduleInteractorProvider, planModuleConnectorProvider, pedometerModuleConnectorProvider, analyticsTrackerProvider);
  }

  public static PlanViewModel newInstance(GetIsPlanSetupInteractor getIsPlanSetupInteractor,
      HasWorkoutScheduleInteractor hasWorkoutScheduleInteractor,
      PlanModuleConnector planModuleConnector,
      PedometerModuleConnector pedometerModuleConnector, FCAnalytics analyticsTracker) {
    // Arguments are positional, but every parameter type differs, so passing them in the wrong
    // order fails to compile.
    return new PlanViewModel(getIsPlanSetupInteractor, hasWorkoutScheduleInteractor, planModuleConnector, pedometerModuleConnector, analyticsTracker);
  }
}
