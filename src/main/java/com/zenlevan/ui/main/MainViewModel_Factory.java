/*
 * Builds MainViewModel instances for Dagger. It stores one Provider per constructor dependency, 24
 * in all. On each get() it asks every provider for a value and hands all 24 to newInstance, which
 * calls the MainViewModel constructor. Its only state is the set of providers fixed at
 * construction, so one factory can produce many view models that share only what the providers
 * themselves return. Outside this class a factory comes only from create(), since the constructor
 * is private. newInstance() is the static path for a caller that already holds the dependencies.
 */
package com.zenlevan.ui.main;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.interactors.ScheduleSyncUserFeaturesInteractor;
import com.zenlevan.domain.interactors.cache.ClearWorkoutMultimediaCacheWorkerInteractor;
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor;
import com.zenlevan.domain.interactors.intercom.RegisterIntercomUserIfNeedInteractor;
import com.zenlevan.domain.interactors.internal_flows.PreloadInternalFlowInteractor;
import com.zenlevan.domain.shortcuts.ShortcutsManager;
import com.zenlevan.domain.shortcuts.interactor.ShouldPushManageSubShortcutInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor;
import com.zenlevan.user.interactors.SetUserSyncedAfterPlanSetupInteractor;
import com.zenlevan.user.interactors.SyncUserInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenFlowInteractor;
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor;
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector;
import com.zenlevan.workout.domain.interactors.workout.trigger.IsRateUsTriggeredWorkoutCompletedFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are kept instead of instances, so no dependency is requested until get() runs;
   * building the factory alone triggers none of them.
   */
  private final Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  /**
   * Feeds newInstance's analyticsTracker parameter with an FCAnalytics value; the field follows
   * the parameter name rather than the type name.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * MainEntryPointController needs no import because it is in this same package.
   */
  private final Provider<MainEntryPointController> mainEntryPointControllerProvider;

  private final Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

  private final Provider<RateUsHelper> rateUsHelperProvider;

  /**
   * Feeds the getUserInteractor parameter, whose type is GetUserFlowInteractor; match by position,
   * not by name.
   */
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;

  private final Provider<SyncUserInteractor> syncUserInteractorProvider;

  private final Provider<ClearWorkoutMultimediaCacheWorkerInteractor> clearWorkoutMultimediaCacheWorkerInteractorProvider;

  private final Provider<SetUserSyncedAfterPlanSetupInteractor> setUserSyncedAfterPlanSetupInteractorProvider;

  /**
   * Feeds scheduleSyncUserFeatureInteractor, typed ScheduleSyncUserFeaturesInteractor; keep this
   * exact spelling when editing the argument lists below.
   */
  private final Provider<ScheduleSyncUserFeaturesInteractor> scheduleSyncUserFeatureInteractorProvider;

  private final Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;

  private final Provider<PreloadInternalFlowInteractor> preloadInternalFlowInteractorProvider;

  private final Provider<SendFirebaseMessagingTokenInteractor> sendFirebaseMessagingTokenInteractorProvider;

  /**
   * Feeds updateStepsGoalInteractor, typed UpdateStepGoalInteractor; its type is the one import
   * from outside the com.zenlevan package tree.
   */
  private final Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider;

  private final Provider<RegisterIntercomUserIfNeedInteractor> registerIntercomUserIfNeedInteractorProvider;

  private final Provider<GetAuthTokenFlowInteractor> getAuthTokenFlowInteractorProvider;

  private final Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider;

  private final Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider;

  private final Provider<ShortcutActionHandler> shortcutActionHandlerProvider;

  private final Provider<ShortcutsManager> shortcutsManagerProvider;

  private final Provider<ShouldPushManageSubShortcutInteractor> shouldPushManageSubShortcutInteractorProvider;

  /**
   * Last provider field, and also the last argument in every list below. A new dependency has to
   * go in the same position in the fields, the constructor, get(), create() and newInstance(), or
   * the lists stop lining up.
   */
  private final Provider<IsRateUsTriggeredWorkoutCompletedFlowInteractor> isRateUsTriggeredWorkoutCompletedFlowInteractorProvider;

  /**
   * Private, so create() is the only way to obtain a factory from outside this class.
   */
  private MainViewModel_Factory(
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<MainEntryPointController> mainEntryPointControllerProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider,
      Provider<RateUsHelper> rateUsHelperProvider,
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<SyncUserInteractor> syncUserInteractorProvider,
      Provider<ClearWorkoutMultimediaCacheWorkerInteractor> clearWorkoutMultimediaCacheWorkerInteractorProvider,
      Provider<SetUserSyncedAfterPlanSetupInteractor> setUserSyncedAfterPlanSetupInteractorProvider,
      Provider<ScheduleSyncUserFeaturesInteractor> scheduleSyncUserFeatureInteractorProvider,
      Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider,
      Provider<PreloadInternalFlowInteractor> preloadInternalFlowInteractorProvider,
      Provider<SendFirebaseMessagingTokenInteractor> sendFirebaseMessagingTokenInteractorProvider,
      Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider,
      Provider<RegisterIntercomUserIfNeedInteractor> registerIntercomUserIfNeedInteractorProvider,
      Provider<GetAuthTokenFlowInteractor> getAuthTokenFlowInteractorProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider,
      Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider,
      Provider<ShortcutActionHandler> shortcutActionHandlerProvider,
      Provider<ShortcutsManager> shortcutsManagerProvider,
      Provider<ShouldPushManageSubShortcutInteractor> shouldPushManageSubShortcutInteractorProvider,
      Provider<IsRateUsTriggeredWorkoutCompletedFlowInteractor> isRateUsTriggeredWorkoutCompletedFlowInteractorProvider) {
    // Each assignment only stores the reference. No provider is called here and none is checked
    // for null, so a null provider shows up as a NullPointerException from get(), not at
    // construction.
    this.waterTrackerModuleConnectorProvider = waterTrackerModuleConnectorProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mainEntryPointControllerProvider = mainEntryPointControllerProvider;
    this.sessionTypeAnalyticsControllerProvider = sessionTypeAnalyticsControllerProvider;
    this.rateUsHelperProvider = rateUsHelperProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.syncUserInteractorProvider = syncUserInteractorProvider;
    this.clearWorkoutMultimediaCacheWorkerInteractorProvider = clearWorkoutMultimediaCacheWorkerInteractorProvider;
    this.setUserSyncedAfterPlanSetupInteractorProvider = setUserSyncedAfterPlanSetupInteractorProvider;
    this.scheduleSyncUserFeatureInteractorProvider = scheduleSyncUserFeatureInteractorProvider;
    this.deleteLocalPersonalDataInteractorProvider = deleteLocalPersonalDataInteractorProvider;
    this.preloadInternalFlowInteractorProvider = preloadInternalFlowInteractorProvider;
    this.sendFirebaseMessagingTokenInteractorProvider = sendFirebaseMessagingTokenInteractorProvider;
    this.updateStepsGoalInteractorProvider = updateStepsGoalInteractorProvider;
    this.registerIntercomUserIfNeedInteractorProvider = registerIntercomUserIfNeedInteractorProvider;
    this.getAuthTokenFlowInteractorProvider = getAuthTokenFlowInteractorProvider;
    this.syncAndTrackUserFeaturesInteractorProvider = syncAndTrackUserFeaturesInteractorProvider;
    this.setRateUsTriggeredWorkoutCompletedInteractorProvider = setRateUsTriggeredWorkoutCompletedInteractorProvider;
    this.shortcutActionHandlerProvider = shortcutActionHandlerProvider;
    this.shortcutsManagerProvider = shortcutsManagerProvider;
    this.shouldPushManageSubShortcutInteractorProvider = shouldPushManageSubShortcutInteractorProvider;
    this.isRateUsTriggeredWorkoutCompletedFlowInteractorProvider = isRateUsTriggeredWorkoutCompletedFlowInteractorProvider;
  }

  /**
   * Produces a fresh MainViewModel on every call by pulling a current value from each stored
   * provider and delegating to newInstance.
   */
  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in field order. If one
    // throws, for example the tenth, the first nine have already run, the rest are never asked and
    // no MainViewModel is built. Each call asks every provider again, so whether two view models
    // share a dependency depends on how that provider was bound, not on this class.
    return newInstance(waterTrackerModuleConnectorProvider.get(), pedometerModuleConnectorProvider.get(), planModuleConnectorProvider.get(), analyticsTrackerProvider.get(), mainEntryPointControllerProvider.get(), sessionTypeAnalyticsControllerProvider.get(), rateUsHelperProvider.get(), getUserInteractorProvider.get(), syncUserInteractorProvider.get(), clearWorkoutMultimediaCacheWorkerInteractorProvider.get(), setUserSyncedAfterPlanSetupInteractorProvider.get(), scheduleSyncUserFeatureInteractorProvider.get(), deleteLocalPersonalDataInteractorProvider.get(), preloadInternalFlowInteractorProvider.get(), sendFirebaseMessagingTokenInteractorProvider.get(), updateStepsGoalInteractorProvider.get(), registerIntercomUserIfNeedInteractorProvider.get(), getAuthTokenFlowInteractorProvider.get(), syncAndTrackUserFeaturesInteractorProvider.get(), setRateUsTriggeredWorkoutCompletedInteractorProvider.get(), shortcutActionHandlerProvider.get(), shortcutsManagerProvider.get(), shouldPushManageSubShortcutInteractorProvider.get(), isRateUsTriggeredWorkoutCompletedFlowInteractorProvider.get());
  }

  /**
   * Returns a new factory on every call with no caching. This differs from the Boolean key
   * factory, which always hands out one held instance.
   */
  public static MainViewModel_Factory create(
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<MainEntryPointController> mainEntryPointControllerProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider,
      Provider<RateUsHelper> rateUsHelperProvider,
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<SyncUserInteractor> syncUserInteractorProvider,
      Provider<ClearWorkoutMultimediaCacheWorkerInteractor> clearWorkoutMultimediaCacheWorkerInteractorProvider,
      Provider<SetUserSyncedAfterPlanSetupInteractor> setUserSyncedAfterPlanSetupInteractorProvider,
      Provider<ScheduleSyncUserFeaturesInteractor> scheduleSyncUserFeatureInteractorProvider,
      Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider,
      Provider<PreloadInternalFlowInteractor> preloadInternalFlowInteractorProvider,
      Provider<SendFirebaseMessagingTokenInteractor> sendFirebaseMessagingTokenInteractorProvider,
      Provider<UpdateStepGoalInteractor> updateStepsGoalInteractorProvider,
      Provider<RegisterIntercomUserIfNeedInteractor> registerIntercomUserIfNeedInteractorProvider,
      Provider<GetAuthTokenFlowInteractor> getAuthTokenFlowInteractorProvider,
      Provider<SyncAndTrackUserFeaturesInteractor> syncAndTrackUserFeaturesInteractorProvider,
      Provider<SetRateUsTriggeredWorkoutCompletedInteractor> setRateUsTriggeredWorkoutCompletedInteractorProvider,
      Provider<ShortcutActionHandler> shortcutActionHandlerProvider,
      Provider<ShortcutsManager> shortcutsManagerProvider,
      Provider<ShouldPushManageSubShortcutInteractor> shouldPushManageSubShortcutInteractorProvider,
      Provider<IsRateUsTriggeredWorkoutCompletedFlowInteractor> isRateUsTriggeredWorkoutCompletedFlowInteractorProvider) {
    // Passes the providers straight through in parameter order, so the new factory's fields end up
    // exactly as the caller supplied them.
    return new MainViewModel_Factory(waterTrackerModuleConnectorProvider, pedometerModuleConnectorProvider, planModuleConnectorProvider, analyticsTrackerProvider, mainEntryPointControllerProvider, sessionTypeAnalyticsControllerProvider, rateUsHelperProvider, getUserInteractorProvider, syncUserInteractorProvider, clearWorkoutMultimediaCacheWorkerInteractorProvider, setUserSyncedAfterPlanSetupInteractorProvider, scheduleSyncUserFeatureInteractorProvider, deleteLocalPersonalDataInteractorProvider, preloadInternalFlowInteractorProvider, sendFirebaseMessagingTokenInteractorProvider, updateStepsGoalInteractorProvider, registerIntercomUserIfNeedInteractorProvider, getAuthTokenFlowInteractorProvider, syncAndTrackUserFeaturesInteractorProvider, setRateUsTriggeredWorkoutCompletedInteractorProvider, shortcutActionHandlerProvider, shortcutsManagerProvider, shouldPushManageSubShortcutInteractorProvider, isRateUsTriggeredWorkoutCompletedFlowInteractorProvider);
  }

  /**
   * Builds a MainViewModel from instances the caller already holds, skipping the providers. get()
   * funnels through here, so any change to how the view model is constructed happens in one place.
   */
  public static MainViewModel newInstance(WaterTrackerModuleConnector waterTrackerModuleConnector,
      PedometerModuleConnector pedometerModuleConnector, PlanModuleConnector planModuleConnector,
      FCAnalytics analyticsTracker, MainEntryPointController mainEntryPointController,
      SessionTypeAnalyticsController sessionTypeAnalyticsController, RateUsHelper rateUsHelper,
      GetUserFlowInteractor getUserInteractor, SyncUserInteractor syncUserInteractor,
      ClearWorkoutMultimediaCacheWorkerInteractor clearWorkoutMultimediaCacheWorkerInteractor,
      SetUserSyncedAfterPlanSetupInteractor setUserSyncedAfterPlanSetupInteractor,
      ScheduleSyncUserFeaturesInteractor scheduleSyncUserFeatureInteractor,
      DeleteLocalPersonalDataInteractor deleteLocalPersonalDataInteractor,
      PreloadInternalFlowInteractor preloadInternalFlowInteractor,
      SendFirebaseMessagingTokenInteractor sendFirebaseMessagingTokenInteractor,
      UpdateStepGoalInteractor updateStepsGoalInteractor,
      RegisterIntercomUserIfNeedInteractor registerIntercomUserIfNeedInteractor,
      GetAuthTokenFlowInteractor getAuthTokenFlowInteractor,
      SyncAndTrackUserFeaturesInteractor syncAndTrackUserFeaturesInteractor,
      SetRateUsTriggeredWorkoutCompletedInteractor setRateUsTriggeredWorkoutCompletedInteractor,
      ShortcutActionHandler shortcutActionHandler, ShortcutsManager shortcutsManager,
      ShouldPushManageSubShortcutInteractor shouldPushManageSubShortcutInteractor,
      IsRateUsTriggeredWorkoutCompletedFlowInteractor isRateUsTriggeredWorkoutCompletedFlowInteractor) {
    // The argument order must follow MainViewModel's constructor; these names mirror the provider
    // fields with the Provider suffix dropped.
    return new MainViewModel(waterTrackerModuleConnector, pedometerModuleConnector, planModuleConnector, analyticsTracker, mainEntryPointController, sessionTypeAnalyticsController, rateUsHelper, getUserInteractor, syncUserInteractor, clearWorkoutMultimediaCacheWorkerInteractor, setUserSyncedAfterPlanSetupInteractor, scheduleSyncUserFeatureInteractor, deleteLocalPersonalDataInteractor, preloadInternalFlowInteractor, sendFirebaseMessagingTokenInteractor, updateStepsGoalInteractor, registerIntercomUserIfNeedInteractor, getAuthTokenFlowInteractor, syncAndTrackUserFeaturesInteractor, setRateUsTriggeredWorkoutCompletedInteractor, shortcutActionHandler, shortcutsManager, shouldPushManageSubShortcutInteractor, isRateUsTriggeredWorkoutCompletedFlowInteractor);
  }
}
