/*
 * Builds StartViewModel instances from eight dependencies, each held as a Dagger provider.
 * create() stores the providers through the private constructor without resolving any of them.
 * get() then pulls one value from every provider and passes them to newInstance(), which calls the
 * StartViewModel constructor. Because get() asks every provider again on each call, each call
 * yields a new view model, and dependencies are shared only if their providers hand back the same
 * object. newInstance() can also be called directly with ready-made dependencies, which skips the
 * providers entirely.
 */
package com.zenlevan.ui.onboarding.start;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.GetDeviceAndAdvertisingIdInteractor;
import com.zenlevan.domain.interactors.GetOnBoardingFlowInteractor;
import com.zenlevan.domain.interactors.debug.GetDebugGetStartedModificationFlow;
import com.zenlevan.domain.interactors.reteno.CreateRetenoContactInteractor;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.policies.connector.PoliciesModuleConnector;
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider;

  private final Provider<GetDeviceAndAdvertisingIdInteractor> getDeviceAndAdvertisingIdInteractorProvider;

  /**
   * Supplies the FCAnalytics instance that reaches the view model as its analyticsTracker
   * argument.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<CreateRetenoContactInteractor> createRetenoContactInteractorProvider;

  private final Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider;

  private final Provider<PoliciesModuleConnector> policiesModuleConnectorProvider;

  /**
   * Provider of the GetDebugGetStartedModificationFlow dependency, passed seventh to the view
   * model constructor.
   */
  private final Provider<GetDebugGetStartedModificationFlow> getDebugGetStartedVariantProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  /**
   * Private, so instances are made only through create(); it keeps the providers and calls none of
   * them.
   */
  private StartViewModel_Factory(
      Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider,
      Provider<GetDeviceAndAdvertisingIdInteractor> getDeviceAndAdvertisingIdInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CreateRetenoContactInteractor> createRetenoContactInteractorProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<GetDebugGetStartedModificationFlow> getDebugGetStartedVariantProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    this.getOnBoardingFlowInteractorProvider = getOnBoardingFlowInteractorProvider;
    this.getDeviceAndAdvertisingIdInteractorProvider = getDeviceAndAdvertisingIdInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.createRetenoContactInteractorProvider = createRetenoContactInteractorProvider;
    this.actualizeFeatureFlagsInteractorProvider = actualizeFeatureFlagsInteractorProvider;
    this.policiesModuleConnectorProvider = policiesModuleConnectorProvider;
    this.getDebugGetStartedVariantProvider = getDebugGetStartedVariantProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
  }

  @Override
  public StartViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order;
    // the order here must match the parameter order of newInstance().
    return newInstance(getOnBoardingFlowInteractorProvider.get(), getDeviceAndAdvertisingIdInteractorProvider.get(), analyticsTrackerProvider.get(), createRetenoContactInteractorProvider.get(), actualizeFeatureFlagsInteractorProvider.get(), policiesModuleConnectorProvider.get(), getDebugGetStartedVariantProvider.get(), planModuleConnectorProvider.get());
  }

  public static StartViewModel_Factory create(
      Provider<GetOnBoardingFlowInteractor> getOnBoardingFlowInteractorProvider,
      Provider<GetDeviceAndAdvertisingIdInteractor> getDeviceAndAdvertisingIdInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CreateRetenoContactInteractor> createRetenoContactInteractorProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<GetDebugGetStartedModificationFlow> getDebugGetStartedVariantProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider) {
    // No dependency is resolved here; each provider is first queried when get() runs.
    return new StartViewModel_Factory(getOnBoardingFlowInteractorProvider, getDeviceAndAdvertisingIdInteractorProvider, analyticsTrackerProvider, createRetenoContactInteractorProvider, actualizeFeatureFlagsInteractorProvider, policiesModuleConnectorProvider, getDebugGetStartedVariantProvider, planModuleConnectorProvider);
  }

  public static StartViewModel newInstance(
      GetOnBoardingFlowInteractor getOnBoardingFlowInteractor,
      GetDeviceAndAdvertisingIdInteractor getDeviceAndAdvertisingIdInteractor,
      FCAnalytics analyticsTracker,
      CreateRetenoContactInteractor createRetenoContactInteractor,
      ActualizeFeatureFlagsInteractor actualizeFeatureFlagsInteractor,
      PoliciesModuleConnector policiesModuleConnector,
      GetDebugGetStartedModificationFlow getDebugGetStartedVariant,
      PlanModuleConnector planModuleConnector) {
    // Any change to StartViewModel's constructor parameters must be mirrored here, in get(), in
    // create() and in the private constructor.
    return new StartViewModel(getOnBoardingFlowInteractor, getDeviceAndAdvertisingIdInteractor, analyticsTracker, createRetenoContactInteractor, actualizeFeatureFlagsInteractor, policiesModuleConnector, getDebugGetStartedVariant, planModuleConnector);
  }
}
