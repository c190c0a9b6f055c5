/*
 * Builds DebugMenuViewModel for Dagger from twenty-five dependencies: plan, water, weight and step
 * tracker modules, billing, analytics, remote config, debug preferences, and sign-in and
 * data-deletion interactors. create stores one provider per dependency. get resolves every
 * provider and passes the values to newInstance, which calls the view model constructor with them
 * in the same order. No state is kept between calls beyond the stored providers, so each get
 * yields a new view model.
 */
package com.zenlevan.ui.debug_mode;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.interactors.SignUpInteractor;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor;
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser;
import com.zenlevan.domain.interactors.debug.DebugSetEmulateSignOutUser;
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor;
import com.zenlevan.domain.interactors.reteno.GetRetenoIdInteractor;
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.policies.connector.PoliciesModuleConnector;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeatureStringForDebugInteractor;
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController;
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerHistoryDataInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerTodayStepsInteractor;
import tech.torravel.fitapps_testania.client.Testania;

/**
 * Holds providers rather than values, so nothing is resolved until get runs; field order matches
 * the constructor parameter order used by newInstance.
 */
public final class DebugMenuViewModel_Factory implements Factory<DebugMenuViewModel> {
  /**
   * Resolved first in get and becomes constructor argument 1.
   */
  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  /**
   * Becomes constructor argument 2, resolved right after the plan connector.
   */
  private final Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider;

  /**
   * Becomes argument 3; the weight connector is resolved before billing.
   */
  private final Provider<WeightTrackerModuleConnector> weightTrackerModuleConnectorProvider;

  /**
   * Becomes argument 4, the BillingManager handed to the view model.
   */
  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Becomes argument 5, the Testania client.
   */
  private final Provider<Testania> testaniaProvider;

  /**
   * Becomes argument 6 and is passed to the constructor as analyticsTracker.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Becomes argument 7; the separate DebugRemoteConfigController arrives later as argument 11.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Becomes argument 8 and is passed to the constructor as debugPrefManager.
   */
  private final Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider;

  /**
   * Becomes argument 9; its getter counterpart below follows directly as argument 10.
   */
  private final Provider<DebugSetEmulateSignOutUser> debugSetEmulateSignOutUserProvider;

  /**
   * Becomes argument 10, resolved immediately after the setter counterpart.
   */
  private final Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider;

  /**
   * Becomes argument 11, distinct from the RemoteConfig passed as argument 7.
   */
  private final Provider<DebugRemoteConfigController> debugRemoteConfigControllerProvider;

  /**
   * Becomes argument 12, the onboarding module connector.
   */
  private final Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider;

  /**
   * Becomes argument 13, resolved just before the sign-up interactor.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  /**
   * Becomes argument 14.
   */
  private final Provider<SignUpInteractor> signUpInteractorProvider;

  /**
   * Becomes argument 15; it precedes the personal-data deletion interactor in argument order.
   */
  private final Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider;

  /**
   * Becomes argument 16.
   */
  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;

  /**
   * Becomes argument 17, the internal flow interactor.
   */
  private final Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider;

  /**
   * Becomes argument 18.
   */
  private final Provider<GetRetenoIdInteractor> getRetenoIdInteractorProvider;

  /**
   * Becomes argument 19, the first of three step tracker interactors taken in today, history,
   * clear order.
   */
  private final Provider<GenerateStepTrackerTodayStepsInteractor> generateStepTrackerTodayStepsInteractorProvider;

  /**
   * Becomes argument 20, the middle entry of the step tracker group.
   */
  private final Provider<GenerateStepTrackerHistoryDataInteractor> generateStepTrackerHistoryDataInteractorProvider;

  /**
   * Becomes argument 21, the last of the step tracker group.
   */
  private final Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider;

  /**
   * Becomes argument 22, the feature flag interactor.
   */
  private final Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider;

  /**
   * Becomes argument 23.
   */
  private final Provider<GetUserFeatureStringForDebugInteractor> getUserFeatureStringForDebugInteractorProvider;

  /**
   * Becomes argument 24, the policies module connector.
   */
  private final Provider<PoliciesModuleConnector> policiesModuleConnectorProvider;

  /**
   * Becomes argument 25, the final constructor parameter and the last provider resolved in get.
   */
  private final Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

  /**
   * Private, so a factory is obtained only through create; it stores the twenty-five providers and
   * calls none of them, so building the factory resolves no dependency.
   */
  private DebugMenuViewModel_Factory(Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<WeightTrackerModuleConnector> weightTrackerModuleConnectorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Testania> testaniaProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider,
      Provider<DebugSetEmulateSignOutUser> debugSetEmulateSignOutUserProvider,
      Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider,
      Provider<DebugRemoteConfigController> debugRemoteConfigControllerProvider,
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<GetRetenoIdInteractor> getRetenoIdInteractorProvider,
      Provider<GenerateStepTrackerTodayStepsInteractor> generateStepTrackerTodayStepsInteractorProvider,
      Provider<GenerateStepTrackerHistoryDataInteractor> generateStepTrackerHistoryDataInteractorProvider,
      Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<GetUserFeatureStringForDebugInteractor> getUserFeatureStringForDebugInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.waterTrackerModuleConnectorProvider = waterTrackerModuleConnectorProvider;
    this.weightTrackerModuleConnectorProvider = weightTrackerModuleConnectorProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.testaniaProvider = testaniaProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.debugPrefManagerProvider = debugPrefManagerProvider;
    this.debugSetEmulateSignOutUserProvider = debugSetEmulateSignOutUserProvider;
    this.debugGetEmulateSignOutUserProvider = debugGetEmulateSignOutUserProvider;
    this.debugRemoteConfigControllerProvider = debugRemoteConfigControllerProvider;
    this.onBoardingModuleConnectorProvider = onBoardingModuleConnectorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.signUpInteractorProvider = signUpInteractorProvider;
    this.logoutAndDeleteLocalDataInteractorProvider = logoutAndDeleteLocalDataInteractorProvider;
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.getInternalFlowInteractorProvider = getInternalFlowInteractorProvider;
    this.getRetenoIdInteractorProvider = getRetenoIdInteractorProvider;
    this.generateStepTrackerTodayStepsInteractorProvider = generateStepTrackerTodayStepsInteractorProvider;
    this.generateStepTrackerHistoryDataInteractorProvider = generateStepTrackerHistoryDataInteractorProvider;
    this.clearAllStepTrackerHistoryInteractorProvider = clearAllStepTrackerHistoryInteractorProvider;
    this.actualizeFeatureFlagsInteractorProvider = actualizeFeatureFlagsInteractorProvider;
    this.getUserFeatureStringForDebugInteractorProvider = getUserFeatureStringForDebugInteractorProvider;
    this.policiesModuleConnectorProvider = policiesModuleConnectorProvider;
    this.sessionTypeAnalyticsControllerProvider = sessionTypeAnalyticsControllerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are resolved in field order, from the
   * plan connector to the session type controller. If any provider throws, the ones after it are
   * not called and no view model is built. Each call returns a new DebugMenuViewModel, because
   * newInstance always uses new.
   */
  @Override
  public DebugMenuViewModel get() {
    return newInstance(planModuleConnectorProvider.get(), waterTrackerModuleConnectorProvider.get(), weightTrackerModuleConnectorProvider.get(), billingManagerProvider.get(), testaniaProvider.get(), analyticsTrackerProvider.get(), remoteConfigProvider.get(), debugPrefManagerProvider.get(), debugSetEmulateSignOutUserProvider.get(), debugGetEmulateSignOutUserProvider.get(), debugRemoteConfigControllerProvider.get(), onBoardingModuleConnectorProvider.get(), getUserFlowInteractorProvider.get(), signUpInteractorProvider.get(), logoutAndDeleteLocalDataInteractorProvider.get(), deletePersonalDataInteractorProvider.get(), getInternalFlowInteractorProvider.get(), getRetenoIdInteractorProvider.get(), generateStepTrackerTodayStepsInteractorProvider.get(), generateStepTrackerHistoryDataInteractorProvider.get(), clearAllStepTrackerHistoryInteractorProvider.get(), actualizeFeatureFlagsInteractorProvider.get(), getUserFeatureStringForDebugInteractorProvider.get(), policiesModuleConnectorProvider.get(), sessionTypeAnalyticsControllerProvider.get());
  }

  /**
   * Forwards all twenty-five providers by position to the private constructor. Adding, removing or
   * reordering a dependency therefore means changing the parameter lists here, in the constructor,
   * in get and in newInstance together, keeping the same order in each.
   */
  public static DebugMenuViewModel_Factory create(
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<WeightTrackerModuleConnector> weightTrackerModuleConnectorProvider,
      Provider<BillingManager> billingManagerProvider, Provider<Testania> testaniaProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider,
      Provider<DebugSetEmulateSignOutUser> debugSetEmulateSignOutUserProvider,
      Provider<DebugGetEmulateSignOutUser> debugGetEmulateSignOutUserProvider,
      Provider<DebugRemoteConfigController> debugRemoteConfigControllerProvider,
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<SignUpInteractor> signUpInteractorProvider,
      Provider<LogoutAndDeleteLocalDataInteractor> logoutAndDeleteLocalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<GetInternalFlowInteractor> getInternalFlowInteractorProvider,
      Provider<GetRetenoIdInteractor> getRetenoIdInteractorProvider,
      Provider<GenerateStepTrackerTodayStepsInteractor> generateStepTrackerTodayStepsInteractorProvider,
      Provider<GenerateStepTrackerHistoryDataInteractor> generateStepTrackerHistoryDataInteractorProvider,
      Provider<ClearAllStepTrackerHistoryInteractor> clearAllStepTrackerHistoryInteractorProvider,
      Provider<ActualizeFeatureFlagsInteractor> actualizeFeatureFlagsInteractorProvider,
      Provider<GetUserFeatureStringForDebugInteractor> getUserFeatureStringForDebugInteractorProvider,
      Provider<PoliciesModuleConnector> policiesModuleConnectorProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    return new DebugMenuViewModel_Factory(planModuleConnectorProvider, waterTrackerModuleConnectorProvider, weightTrackerModuleConnectorProvider, billingManagerProvider, testaniaProvider, analyticsTrackerProvider, remoteConfigProvider, debugPrefManagerProvider, debugSetEmulateSignOutUserProvider, debugGetEmulateSignOutUserProvider, debugRemoteConfigControllerProvider, onBoardingModuleConnectorProvider, getUserFlowInteractorProvider, signUpInteractorProvider, logoutAndDeleteLocalDataInteractorProvider, deletePersonalDataInteractorProvider, getInternalFlowInteractorProvider, getRetenoIdInteractorProvider, generateStepTrackerTodayStepsInteractorProvider, generateStepTrackerHistoryDataInteractorProvider, clearAllStepTrackerHistoryInteractorProvider, actualizeFeatureFlagsInteractorProvider, getUserFeatureStringForDebugInteractorProvider, policiesModuleConnectorProvider, sessionTypeAnalyticsControllerProvider);
  }

  /**
   * Calls the view model constructor directly, so a DebugMenuViewModel can be built from ready
   * values with no providers; the parameter order mirrors the constructor exactly.
   */
  public static DebugMenuViewModel newInstance(PlanModuleConnector planModuleConnector,
      WaterTrackerModuleConnector waterTrackerModuleConnector,
      WeightTrackerModuleConnector weightTrackerModuleConnector, BillingManager billingManager,
      Testania testania, FCAnalytics analyticsTracker, RemoteConfig remoteConfig,
      ZenleVanDebugPrefsManager debugPrefManager,
      DebugSetEmulateSignOutUser debugSetEmulateSignOutUser,
      DebugGetEmulateSignOutUser debugGetEmulateSignOutUser,
      DebugRemoteConfigController debugRemoteConfigController,
      OnBoardingModuleConnector onBoardingModuleConnector,
      GetUserFlowInteractor getUserFlowInteractor, SignUpInteractor signUpInteractor,
      LogoutAndDeleteLocalDataInteractor logoutAndDeleteLocalDataInteractor,
      DeletePersonalDataInteractor deletePersonalDataInteractor,
      GetInternalFlowInteractor getInternalFlowInteractor,
      GetRetenoIdInteractor getRetenoIdInteractor,
      GenerateStepTrackerTodayStepsInteractor generateStepTrackerTodayStepsInteractor,
      GenerateStepTrackerHistoryDataInteractor generateStepTrackerHistoryDataInteractor,
      ClearAllStepTrackerHistoryInteractor clearAllStepTrackerHistoryInteractor,
      ActualizeFeatureFlagsInteractor actualizeFeatureFlagsInteractor,
      GetUserFeatureStringForDebugInteractor getUserFeatureStringForDebugInteractor,
      PoliciesModuleConnector policiesModuleConnector,
      SessionTypeAnalyticsController sessionTypeAnalyticsController) {
    return new DebugMenuViewModel(planModuleConnector, waterTrackerModuleConnector, weightTrackerModuleConnector, billingManager, testania, analyticsTracker, remoteConfig, debugPrefManager, debugSetEmulateSignOutUser, debugGetEmulateSignOutUser, debugRemoteConfigController, onBoardingModuleConnector, getUserFlowInteractor, signUpInteractor, logoutAndDeleteLocalDataInteractor, deletePersonalDataInteractor, getInternalFlowInteractor, getRetenoIdInteractor, generateStepTrackerTodayStepsInteractor, generateStepTrackerHistoryDataInteractor, clearAllStepTrackerHistoryInteractor, actualizeFeatureFlagsInteractor, getUserFeatureStringForDebugInteractor, policiesModuleConnector, sessionTypeAnalyticsController);
  }
}
