/*
 * Backs the plan settings screen by exposing plan progress, milestone length, the user's training
 * goal, a reset-confirmation dialog state and a customize-plan flag as state flows. On creation
 * one IO coroutine loads the milestone days and then the training goal, once a non-null user is
 * emitted and only if that user's plan is set up. Dialog methods switch the dialog state between
 * NONE and RESET_PROGRESS. Confirming a reset closes the dialog before the connector reset runs in
 * the background.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import com.zenlevan.analytics.trackStartEasyPlanSetup
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class TrainingPlanSetupViewModel @Inject constructor(
    isWorkoutLibraryFeatureEnabledInteractor: IsWorkoutLibraryFeatureEnabledInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val userFlowInteractor: GetUserFlowInteractor,
    private val analyticsTracker: FCAnalytics
) : BaseViewModel() {

    /**
     * Shared eagerly, so collection starts at creation; screens see 0 until the connector emits.
     */
    val planProgressDays: StateFlow<Int> = planModuleConnector.getPlanProgressDayFlow.stateIn(
        scope, SharingStarted.Eagerly, 0
    )

    /**
     * Holds 28 until loadPlanDays replaces it with the stored milestone length.
     */
    private val _planMilestoneDays = MutableStateFlow(28)
    val planMilestoneDays: StateFlow<Int> = _planMilestoneDays.asStateFlow()

    /**
     * Stays null when the user has no plan set up, so observers must handle a missing goal.
     */
    private val _userGoalType = MutableStateFlow<TrainingGoalData?>(null)
    val userGoalType: StateFlow<TrainingGoalData?> = _userGoalType.asStateFlow()

    private val _dialogState = MutableStateFlow(ResetProgressDialogState.NONE)
    val dialogState: StateFlow<ResetProgressDialogState> = _dialogState.asStateFlow()

    val shouldShowCustomizePlan: StateFlow<Boolean> = isWorkoutLibraryFeatureEnabledInteractor()
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        runCoroutine(Dispatchers.IO) {
            // Both steps run in order in one coroutine, so the goal lookup starts only after the
            // milestone load returns.
            loadPlanDays()
            getUserGoal()
        }
    }

    fun resetPlanProgress() {
        // Cleared before the reset is launched, so the dialog closes at once instead of waiting on
        // the IO work.
        _dialogState.value = ResetProgressDialogState.NONE
        runCoroutine(Dispatchers.IO) {
            planModuleConnector.resetPlanProgress(false)
        }
    }

    fun dismissDialog() {
        _dialogState.value = ResetProgressDialogState.NONE
    }

    fun showResetProgressDialog() {
        _dialogState.value = ResetProgressDialogState.RESET_PROGRESS
    }

    fun trackStartEasyPlanSetup() {
        analyticsTracker.trackStartEasyPlanSetup("plan_settings")
    }

    private suspend fun loadPlanDays() {
        val planProgress = planModuleConnector.getUserPlanProgress()
        _planMilestoneDays.value = planProgress.milestoneDays
    }

    private suspend fun getUserGoal() {
        // Suspends until a non-null user arrives and uses only that first one, so later user
        // changes do not reload the goal.
        val user = userFlowInteractor().filterNotNull().first()
        if (!user.isPlanSetup) return
        val trainingGoal = planModuleConnector.getUserTrainingGoal()
        _userGoalType.emit(trainingGoal)
    }

    fun trackScreenLoad() {
        val properties = mapOf("version" to "DEFAULT")
        analyticsTracker.trackScreenLoad("plan_settings", properties)
    }

}
