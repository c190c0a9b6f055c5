/*
 * Backs a plan-completion screen. It exposes the current user, the user's feature keys and a
 * refund-possible flag as state flows, passes plan-progress reset and "complete shown" calls to
 * the plan module, and sends analytics events. The user and feature flows are collected eagerly
 * from construction, so they read null until their first emission.
 */
package com.zenlevan.ui.plan.progress_done

import com.zenlevan.analytics.trackStartEasyPlanSetup
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.interactors.IsRefundPossibleForUserInteractor
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class PlanCompleteViewModel @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val isRefundPossibleForUserInteractor: IsRefundPossibleForUserInteractor,
    private val analyticsTracker: FCAnalytics,
    getUserFlowInteractor: GetUserFlowInteractor,
    getUserFeaturesInteractor: GetUserFeaturesInteractor,
) : BaseViewModel() {

    private val _isRefundPossible = MutableStateFlow(false)
    val isRefundPossible: StateFlow<Boolean> = _isRefundPossible.asStateFlow()

    val user: StateFlow<User?> = getUserFlowInteractor()
        .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * Keeps only each feature's key. Null means not yet loaded, which is distinct from an empty
     * list.
     */
    val userFeatures: StateFlow<List<String>?> = getUserFeaturesInteractor()
        .map { features -> features.map { it.key } }
        .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = null)

    init {
        checkRefundPossible()
    }

    fun resetPlanProgress() {
        runCoroutine {
            // NonCancellable lets the reset finish even if the view model's scope is cancelled
            // during the call, such as when the screen closes right after the tap.
            withContext(NonCancellable) {
                planModuleConnector.resetPlanProgress(false)
            }
        }
    }

    fun planCompleteShowed() {
        runCoroutine {
            planModuleConnector.planCompleteShowed()
        }
    }

    fun trackPlanProgressScreenLoad(
        isRequestRefundPossible: Boolean,
        hasEmailClient: Boolean,
        progressDays: Int,
        milestoneDays: Int,
    ) {
        // Example: refund possible with no email client gives "refund_email", while refund not
        // possible gives "regular" whatever hasEmailClient is.
        val state = if (isRequestRefundPossible)
            if (hasEmailClient)
                "refund_button"
            else
                "refund_email"
        else
            "regular"

        val progressMap = mapOf(
            "progress" to progressDays,
            "milestone" to milestoneDays,
        )
        // The same progress and milestone pairs are set as user properties and also appended to
        // the event parameters.
        analyticsTracker.setUserProperties(progressMap)
        analyticsTracker.trackEvent(
            "plan_progress__screen__load",
            mapOf(
                "version" to "DEFAULT",
                "state" to state,
                ) + progressMap
        )
    }

    fun trackPlanProgressAction(action: String) {
        analyticsTracker.trackEvent(
            "plan_progress__action__click",
            "action" to action
        )
    }

    /**
     * Sends two events: the easy plan setup start tagged "plan_complete", then a plan-progress
     * click with action "new_goal".
     */
    fun trackNewGoalClicked() {
        analyticsTracker.trackStartEasyPlanSetup("plan_complete")
        trackPlanProgressAction("new_goal")
    }

    /**
     * Runs once from init, and isRefundPossible reads false until the interactor returns.
     */
    private fun checkRefundPossible() {
        runCoroutine {
            _isRefundPossible.value = isRefundPossibleForUserInteractor()
        }
    }
}
