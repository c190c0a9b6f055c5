/*
 * The main screen's state holder: after setUp, it starts the startup jobs and exposes shared flows
 * of user data and one-shot UI events. Each startup step hands its work to runCoroutine except the
 * cache-job call, and the ones that need a user suspend on the shared `user` flow until it yields
 * a non-null value. The screen reacts to events on the private MutableSharedFlows, which are
 * emitted from coroutines. Two boolean fields keep the quick-offer launch and permission-status
 * tracking to one run per instance.
 */
package com.zenlevan.ui.main

import android.app.Activity
import android.os.Bundle
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController
import com.zenlevan.domain.interactors.ScheduleSyncUserFeaturesInteractor
import com.zenlevan.domain.interactors.cache.ClearWorkoutMultimediaCacheWorkerInteractor
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor
import com.zenlevan.domain.interactors.intercom.RegisterIntercomUserIfNeedInteractor
import com.zenlevan.domain.interactors.internal_flows.PreloadInternalFlowInteractor
import com.zenlevan.domain.shortcuts.ShortcutsManager
import com.zenlevan.domain.shortcuts.interactor.ShouldPushManageSubShortcutInteractor
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelper
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.ui.main.external_start.ExternalAction
import com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor
import com.zenlevan.user.interactors.SetUserSyncedAfterPlanSetupInteractor
import com.zenlevan.user.interactors.SyncUserInteractor
import com.zenlevan.user.interactors.token.GetAuthTokenFlowInteractor
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor
import com.zenlevan.user.model.ClearDataMode
import com.zenlevan.user.model.SessionType
import com.zenlevan.user.model.User
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector
import com.zenlevan.workout.domain.interactors.workout.trigger.IsRateUsTriggeredWorkoutCompletedFlowInteractor
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * getUserInteractor and isRateUsTriggeredWorkoutCompletedFlowInteractor are plain constructor
 * parameters, used only to build the two shared flows below.
 */
class MainViewModel @Inject internal constructor(
    private val waterTrackerModuleConnector: WaterTrackerModuleConnector,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val planModuleConnector: PlanModuleConnector,
    private val analyticsTracker: FCAnalytics,
    private val mainEntryPointController: MainEntryPointController,
    private val sessionTypeAnalyticsController: SessionTypeAnalyticsController,
    private val rateUsHelper: RateUsHelper,
    getUserInteractor: GetUserFlowInteractor,
    private val syncUserInteractor: SyncUserInteractor,
    private val clearWorkoutMultimediaCacheWorkerInteractor: ClearWorkoutMultimediaCacheWorkerInteractor,
    private val setUserSyncedAfterPlanSetupInteractor: SetUserSyncedAfterPlanSetupInteractor,
    private val scheduleSyncUserFeatureInteractor: ScheduleSyncUserFeaturesInteractor,
    private val deleteLocalPersonalDataInteractor: DeleteLocalPersonalDataInteractor,
    private val preloadInternalFlowInteractor: PreloadInternalFlowInteractor,
    private val sendFirebaseMessagingTokenInteractor: SendFirebaseMessagingTokenInteractor,
    private val updateStepsGoalInteractor: UpdateStepGoalInteractor,
    private val registerIntercomUserIfNeedInteractor: RegisterIntercomUserIfNeedInteractor,
    private val getAuthTokenFlowInteractor: GetAuthTokenFlowInteractor,
    private val syncAndTrackUserFeaturesInteractor: SyncAndTrackUserFeaturesInteractor,
    private val setRateUsTriggeredWorkoutCompletedInteractor: SetRateUsTriggeredWorkoutCompletedInteractor,
    private val shortcutActionHandler: ShortcutActionHandler,
    private val shortcutsManager: ShortcutsManager,
    private val shouldPushManageSubShortcutInteractor: ShouldPushManageSubShortcutInteractor,
    isRateUsTriggeredWorkoutCompletedFlowInteractor: IsRateUsTriggeredWorkoutCompletedFlowInteractor,
) : BaseViewModel() {

    // WhileSubscribed keeps the upstream running only while something collects it; the `first()`
    // calls inside this class count as collectors. replay = 1 hands each new collector the latest
    // user at once.
    val user: SharedFlow<User?> = getUserInteractor()
        .shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    // Eagerly starts collecting at construction, so the latest trigger state is replayed even to a
    // collector that arrives late.
    val completeWorkoutRateUsTrigger = isRateUsTriggeredWorkoutCompletedFlowInteractor()
        .shareIn(scope, SharingStarted.Eagerly, replay = 1)

    // These event flows have no replay or buffer. An emit reaches only the collectors present at
    // that moment, and it is dropped when there are none.
    private val _needLogout = MutableSharedFlow<Unit>()
    val needLogout = _needLogout.asSharedFlow()

    private val _launchQuickOfferInternalFlow = MutableSharedFlow<Unit>()
    val launchQuickOfferInternalFlow = _launchQuickOfferInternalFlow.asSharedFlow()

    private val _showBatteryOptimization = MutableSharedFlow<Unit>()
    val showBatteryOptimization = _showBatteryOptimization.asSharedFlow()

    private val _userFeatureSynced = MutableSharedFlow<Unit>()
    val userFeatureSynced = _userFeatureSynced.asSharedFlow()

    // Cleared by the first launchQuickOfferInternalFlow call, so the quick offer is requested at
    // most once per view model instance.
    private var firstSessionLaunch = true

    val mainEntryAction = mainEntryPointController.entryAction

    private val _launchExternalAction = MutableSharedFlow<ExternalAction?>()
    val launchExternalAction = _launchExternalAction.asSharedFlow()

    // Lets trackNotificationPermissionStatus report only once per instance.
    private var needTrackPermissionStatus: Boolean = true

    // The order here is only the order in which the jobs start. No step waits for an earlier one
    // to finish.
    fun setUp() {
        syncUserIfNeed()
        syncWaterGoal()
        scheduleClearCacheJob()
        preloadInternalFlowData()
        sendFirebaseMessagingToken()
        entryPointsInit()
        subscribeToAuthToken()
        setupShortcuts()
    }

    fun checkNextEntryPoint() {
        runCoroutine {
            mainEntryPointController.onMainScreenResume()
        }
    }

    fun showBatteryOptimization() {
        runCoroutine {
            _showBatteryOptimization.emitGuaranteed(Unit)
        }
    }

    fun deleteLocalUser() {
        runCoroutine {
            deleteLocalPersonalDataInteractor(ClearDataMode.ALL)
        }
    }

    // The flag is cleared right after the coroutine is started, not after the emit completes, so a
    // second call in quick succession still returns early.
    fun launchQuickOfferInternalFlow() {
        if (!firstSessionLaunch) return

        runCoroutine {
            _launchQuickOfferInternalFlow.emitGuaranteed(Unit)
        }

        firstSessionLaunch = false
    }

    // A refusal is only recorded. The step goal is pushed only when permission is granted.
    fun setUserUsePedometer(permissionAccepted: Boolean) {
        runCoroutine {
            pedometerModuleConnector.setUserUsesPedometer(permissionAccepted)
            if (permissionAccepted) updateStepGoal()
        }
    }

    // Both calls run in one coroutine, so Intercom registration begins only after the feature sync
    // returns.
    fun syncUserFeatures() {
        runCoroutine {
            syncAndTrackUserFeaturesInteractor()
            registerIntercomUserIfNeedInteractor()
        }
    }

    // After the sync, this waits for the first non-null user, which can be the replayed cached
    // value. It then marks the user as synced after plan setup and sends that user's
    // analyticsParams as analytics user properties.
    fun syncUser() {
        runCoroutine {
            scheduleSyncUserFeatureInteractor()
            syncUserInteractor()

            val user = user.filterNotNull().first()
            setUserSyncedAfterPlanSetupInteractor(true)
            analyticsTracker.setUserProperties(user.analyticsParams)
        }
    }

    // The stored trigger is reset to false before the helper is asked, so the same completed
    // workout is not handled twice.
    fun rateUsTriggered() {
        runCoroutine {
            setRateUsTriggeredWorkoutCompletedInteractor(false)
            rateUsHelper.needToShowRateUs(RateUsTrigger.COMPLETE_WORKOUT)
        }
    }

    // Runs synchronously on the caller's thread and needs a live Activity for the review flow.
    fun loadAndLaunchRateUsReview(activity: Activity) {
        rateUsHelper.loadAndLaunchReview(activity)
    }

    fun showWelcomeWorkoutDebug() {
        runCoroutine {
            mainEntryPointController.showWelcomeWorkoutDebug()
        }
    }

    // Falls back to 10_000 when the settings, their stepTrackerTask or its dailyGoal is null. For
    // example, with no plan settings saved, this returns 10000.
    suspend fun getUserPlanSettingsStepGoal() = planModuleConnector.getUserPlanSettings()?.stepTrackerTask?.dailyGoal
        ?: 10_000

    // parseInitData must run first, because `action` is read afterwards. A null action is emitted
    // as is.
    fun onNewIntentShortcutReceived(extras: Bundle?) {
        shortcutActionHandler.parseInitData(extras)
        runCoroutine {
            _launchExternalAction.emitGuaranteed(shortcutActionHandler.action)
        }
    }

    fun onScreenOpenedByNotification() {
        sessionTypeAnalyticsController.updateSessionType(SessionType.NOTIFICATION)
    }

    // Pedometer and fasting openings record the same NOTIFICATION session type and differ only in
    // the event name.
    fun onScreenOpenedByPedometer() {
        sessionTypeAnalyticsController.updateSessionType(SessionType.NOTIFICATION)
        analyticsTracker.trackEvent("pedometer_notification__open")
    }

    fun onScreenOpenedByFasting() {
        sessionTypeAnalyticsController.updateSessionType(SessionType.NOTIFICATION)
        analyticsTracker.trackEvent("fasting_notification__open")
    }

    // The same map goes out both as a user property and as the event's parameters. Later calls
    // with a different value are ignored.
    fun trackNotificationPermissionStatus(isNotificationAllowed: Boolean) {
        if (!needTrackPermissionStatus) return
        needTrackPermissionStatus = false

        val params = mapOf("notifications_allowed" to isNotificationAllowed)
        analyticsTracker.setUserProperties(params)
        analyticsTracker.trackEvent("notification_permission_status", params)
    }

    // Each null token maps to true and emits a logout event. Collection lasts as long as the
    // coroutine, so every null the upstream delivers triggers another emit.
    private fun subscribeToAuthToken() {
        runCoroutine {
            getAuthTokenFlowInteractor()
                .map { it == null }
                .collect { needLogout ->
                    if (needLogout) {
                        _needLogout.emit(Unit)
                    }
                }
        }
    }

    // `user.first()` takes the first value even if it is null. Null means no local user, so a full
    // sync runs first. With a stored user, the sync is skipped and the feature and plan syncs
    // start right away.
    private fun syncUserIfNeed() {
        runCoroutine(withProgress = true) {
            val isUserEmpty = user.first() == null
            if (isUserEmpty) syncUserInteractor()
            // The feature and plan syncs run after the optional user sync, and
            // `_userFeatureSynced` is emitted after both are started, once the screen collects it
            // (a plain emit before then was lost, and with it the first entry-point check).
            syncUserFeatures()
            // Starts its own coroutine, so the plan fetch is not awaited before the emit below.
            syncUserPlanSetting()
            _userFeatureSynced.emitGuaranteed(Unit)
        }
    }

    private fun syncUserPlanSetting() {
        runCoroutine {
            planModuleConnector.fetchUserPlanSettings()
        }
    }

    // Reads the plan's daily goal or the 10_000 default, then passes that to the step tracker.
    private suspend fun updateStepGoal() {
        val stepGoal = getUserPlanSettingsStepGoal()
        updateStepsGoalInteractor(stepGoal)
    }

    // A stored waterGoal wins. Only when it is null is the goal calculated from the user's units
    // and weight. The coroutine waits until a non-null user appears.
    private fun syncWaterGoal() {
        runCoroutine {
            val waterGoal =
                user.filterNotNull()
                    .map { it.waterGoal ?: waterTrackerModuleConnector.calculateWaterGoal(it.units, it.weight) }
                    .first()
            waterTrackerModuleConnector.syncWaterGoal(waterGoal)
        }
    }

    // Called directly rather than inside runCoroutine.
    private fun scheduleClearCacheJob() {
        clearWorkoutMultimediaCacheWorkerInteractor()
    }

    private fun preloadInternalFlowData() {
        runCoroutine {
            preloadInternalFlowInteractor()
        }
    }

    private fun sendFirebaseMessagingToken() {
        runCoroutine {
            sendFirebaseMessagingTokenInteractor()
        }
    }

    private fun entryPointsInit() {
        runCoroutine {
            mainEntryPointController.onMainScreenInit()
        }
    }

    // The interactor's answer is passed as the argument that decides whether the
    // manage-subscription shortcut is pushed.
    private fun setupShortcuts() {
        runCoroutine {
            shortcutsManager.tryPushManageSubShortcut(shouldPushManageSubShortcutInteractor())
        }
    }
}
