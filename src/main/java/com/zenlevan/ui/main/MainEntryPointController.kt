/*
 * Picks one startup action for the main screen from five candidate checks. onMainScreenInit runs
 * all checks concurrently and publishes them as a priority-ordered list. Each onMainScreenResume
 * waits for that list and takes checks from the top until one yields a result. It then emits that
 * action on entryAction and runs its completion callback. Consumed checks stay removed, so later
 * resumes continue with the remaining ones.
 */
package com.zenlevan.ui.main

import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.domain.interactors.NeedToShowWelcomeFlowInteractor
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnector
import com.zenlevan.pedometer.connector.PedometerModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.WelcomeFlowType
import com.zenlevan.policies.connector.PoliciesModuleConnector
import com.zenlevan.policies.domain.model.UserLegal
import com.zenlevan.user.interactors.GetIsUserPaidInteractor
import com.zenlevan.user.interactors.GetUserFlowInteractor
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core.extention.emitGuaranteed

class MainEntryPointController @Inject internal constructor(
    private val getUserFlowInteractor: GetUserFlowInteractor,
    private val policiesModuleConnector: PoliciesModuleConnector,
    private val needToShowWelcomeFlowInteractor: NeedToShowWelcomeFlowInteractor,
    private val planModuleConnector: PlanModuleConnector,
    private val pedometerModuleConnector: PedometerModuleConnector,
    private val feedbackModuleConnector: FeedbackModuleConnector,
    private val getIsUserPaidInteractor: GetIsUserPaidInteractor,
) {
    /**
     * Filled only by onMainScreenInit, and onMainScreenResume suspends until that happens. A
     * second complete() call returns false and keeps the first list.
     */
    private val actionSequence = CompletableDeferred<MutableList<Deferred<MainEntryPoint?>>>()

    /**
     * Has no replay or buffer, so an action emitted while nothing is collecting is dropped.
     */
    private val _entryAction = MutableSharedFlow<PointActions>()

    val entryAction: SharedFlow<PointActions> = _entryAction.asSharedFlow()

    /**
     * Read when the init checks run and cleared by the internal-flow callback, so that flow is
     * offered at most once per controller instance.
     */
    private var isFirstLaunch = true

    suspend fun onMainScreenInit() {
        supervisorScope {
            // Reversed so that taking the last element yields the highest-priority action first
            val mainEntryPoints = mutableListOf(
                async { tryShowLegalPopup() },
                async { tryLaunchInternalFlow() },
                async { tryShowWelcomeFlow() },
                async { tryStartPedometerOrOptimizationDialog() },
                async { tryShowNpsOrRateUs() },
            ).asReversed()
            // Completed inside the scope, so resume can start awaiting results while slower checks
            // are still running.
            actionSequence.complete(mainEntryPoints)
        }
    }

    suspend fun onMainScreenResume() {
        val mainEntryPoints = actionSequence.await()

        // Consumes pending actions until the first one that applies
        var entryPoint: MainEntryPoint? = null
        // The list tail holds the legal check. If it yields null, it is discarded and the
        // internal-flow check is awaited next, and so on down to rate-us.
        while (mainEntryPoints.isNotEmpty() && entryPoint == null) {
            entryPoint = mainEntryPoints.removeAt(mainEntryPoints.lastIndex).await()
        }

        // Every remaining check yielded null or none are left, so nothing is emitted.
        entryPoint ?: return

        _entryAction.emit(entryPoint.pointAction)
        // Runs after emit returns, so any side effect follows delivery of the action.
        entryPoint.onActionCompleted()
    }

    /**
     * Forces the welcome flag on and re-evaluates the check directly, bypassing the shared queue.
     */
    suspend fun showWelcomeWorkoutDebug() {
        planModuleConnector.setShowWelcomeFlow(true)
        val entryPoint = tryShowWelcomeFlow() ?: return
        _entryAction.emitGuaranteed(entryPoint.pointAction)
    }

    private suspend fun tryShowLegalPopup(): MainEntryPoint? {
        // Suspends until the user flow emits a non-null user.
        val userFlow = getUserFlowInteractor().filterNotNull().first()
        val userLegal = with(userFlow) {
            val premiumType = getIsUserPaidInteractor().first()

            UserLegal(
                isUserPaid = premiumType,
                userPaymentPlatform = userFlow.paymentPlatform,
                createdOnPlatform = userFlow.platform,
            )
        }

        return MainEntryPoint(PointActions.ShowLegalPopup)
            .takeIf { policiesModuleConnector.isNeedToShowLegalPopup(userLegal) }
    }

    private suspend fun tryShowWelcomeFlow(): MainEntryPoint? {
        val type = needToShowWelcomeFlowInteractor() ?: return null

        return when (type) {
            WelcomeFlowType.WelcomeWorkout -> {
                // Clears the flag so the welcome workout is offered once. Other welcome types give
                // no action.
                planModuleConnector.setShowWelcomeFlow(false)
                MainEntryPoint(PointActions.ShowWelcomeWorkout)
            }

            else -> null
        }
    }

    private suspend fun tryStartPedometerOrOptimizationDialog(): MainEntryPoint? {
        // Never yields null, so once it is reached the loop stops there, and rate-us is only
        // reached on a later resume.
        val result = if (
            pedometerModuleConnector.isUserUsesPedometer() &&
            !pedometerModuleConnector.batteryOptimizationDialogWasShown()
        ) {
            MainEntryPoint(PointActions.ShowBatteryOptimizationDialog)
        } else {
            MainEntryPoint(PointActions.StartPedometer)
        }

        return result
    }

    private fun tryLaunchInternalFlow(): MainEntryPoint? {
        return MainEntryPoint(PointActions.LaunchInternalFlow) { isFirstLaunch = false }
            .takeIf { isFirstLaunch }
    }

    private suspend fun tryShowNpsOrRateUs(): MainEntryPoint? {
        // Without rate-us info, no dialog is produced.
        val rateUsInfo = feedbackModuleConnector.getRateUsInfo(RateUsTrigger.NEXT_DAY)
            ?: return null

        return MainEntryPoint(PointActions.ShowRateUsDialog(rateUsInfo))
    }
}
