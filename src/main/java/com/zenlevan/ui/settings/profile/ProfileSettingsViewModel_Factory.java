/*
 * Builds ProfileSettingsViewModel for Dagger. The factory holds one Provider for each of the
 * ViewModel's thirteen constructor dependencies. Each get() call pulls one value from every
 * provider and hands them to newInstance, which calls the ViewModel constructor. Callers obtain
 * the factory through create, because the constructor is private. newInstance can also be called
 * directly with ready-made dependencies, which bypasses the providers entirely. Apart from the
 * providers, which are fixed when the factory is built, the factory keeps no state.
 */
package com.zenlevan.ui.settings.profile;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.user.interactors.DownloadPersonalDataInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get(). Nothing is resolved
   * when the factory is built; a dependency is resolved only when a ViewModel is requested.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider;

  private final Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider;

  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;

  private final Provider<UpdateStepGoalInteractor> updateStepGoalInteractorProvider;

  private final Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<WeightTrackerModuleConnector> weightTrackerConnectorProvider;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider;

  /**
   * The dispatcher is not fixed here; it comes from whatever CoroutineDispatcher the graph binds.
   * Which threads the ViewModel's coroutines use therefore depends on that binding.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor is private, so create is the only way to build a factory from outside this
   * class. There are no null checks here. A null provider is stored as-is and only fails, with a
   * NullPointerException, when get() calls it.
   */
  private ProfileSettingsViewModel_Factory(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<UpdateStepGoalInteractor> updateStepGoalInteractorProvider,
      Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<WeightTrackerModuleConnector> weightTrackerConnectorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // These assignments store the providers without calling them. The ViewModel's dependencies are
    // therefore resolved lazily, once per get() call, and not at graph setup.
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.downloadPersonalDataInteractorProvider = downloadPersonalDataInteractorProvider;
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.updateStepGoalInteractorProvider = updateStepGoalInteractorProvider;
    this.setWaterGoalInteractorProvider = setWaterGoalInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.weightTrackerConnectorProvider = weightTrackerConnectorProvider;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.showCancelSubscriptionWarningInteractorProvider = showCancelSubscriptionWarningInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the listed order.
    // If one throws, the later providers are skipped and no ViewModel is created. Each call
    // returns a new ViewModel from newInstance. Whether its dependencies are shared with earlier
    // ViewModels depends on how each provider is bound.
    return newInstance(getUserFlowInteractorProvider.get(), getUserInteractorProvider.get(), updateUserInteractorProvider.get(), downloadPersonalDataInteractorProvider.get(), deletePersonalDataInteractorProvider.get(), updateStepGoalInteractorProvider.get(), setWaterGoalInteractorProvider.get(), planModuleConnectorProvider.get(), weightTrackerConnectorProvider.get(), debugPrefsManagerProvider.get(), analyticsTrackerProvider.get(), showCancelSubscriptionWarningInteractorProvider.get(), dispatcherProvider.get());
  }

  /**
   * This static entry point wraps the given providers in a new factory. It performs no checking or
   * resolution of its own.
   */
  public static ProfileSettingsViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<DownloadPersonalDataInteractor> downloadPersonalDataInteractorProvider,
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<UpdateStepGoalInteractor> updateStepGoalInteractorProvider,
      Provider<SetWaterGoalInteractor> setWaterGoalInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<WeightTrackerModuleConnector> weightTrackerConnectorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ShowCancelSubscriptionWarningInteractor> showCancelSubscriptionWarningInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // The providers are forwarded positionally. The argument order must match the constructor's
    // parameter order, or each field would receive the wrong provider.
    return new ProfileSettingsViewModel_Factory(getUserFlowInteractorProvider, getUserInteractorProvider, updateUserInteractorProvider, downloadPersonalDataInteractorProvider, deletePersonalDataInteractorProvider, updateStepGoalInteractorProvider, setWaterGoalInteractorProvider, planModuleConnectorProvider, weightTrackerConnectorProvider, debugPrefsManagerProvider, analyticsTrackerProvider, showCancelSubscriptionWarningInteractorProvider, dispatcherProvider);
  }

  /**
   * Returns an instance of {@link ProfileSettingsViewModel} without performing any injection.
   */
  public static ProfileSettingsViewModel newInstance(GetUserFlowInteractor getUserFlowInteractor,
      GetUserInteractor getUserInteractor, UpdateUserAndTrackInteractor updateUserInteractor,
      DownloadPersonalDataInteractor downloadPersonalDataInteractor,
      DeletePersonalDataInteractor deletePersonalDataInteractor,
      UpdateStepGoalInteractor updateStepGoalInteractor, SetWaterGoalInteractor setWaterGoalInteractor,
      PlanModuleConnector planModuleConnector, WeightTrackerModuleConnector weightTrackerConnector,
      ZenleVanDebugPrefsManager debugPrefsManager, FCAnalytics analyticsTracker,
      ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor,
      CoroutineDispatcher dispatcher) {
    // The ViewModel is built positionally. The argument order must follow the
    // ProfileSettingsViewModel constructor's parameter list exactly.
    return new ProfileSettingsViewModel(getUserFlowInteractor, getUserInteractor, updateUserInteractor, downloadPersonalDataInteractor, deletePersonalDataInteractor, updateStepGoalInteractor, setWaterGoalInteractor, planModuleConnector, weightTrackerConnector, debugPrefsManager, analyticsTracker, showCancelSubscriptionWarningInteractor, dispatcher);
  }
}
