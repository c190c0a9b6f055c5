package com.zenlevan.ui.fasting

import androidx.navigation.NavController

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.fasting.ui.complete.FastingCompleteFragment
import com.zenlevan.fasting.ui.eating_window.EatingWindowDialog
import com.zenlevan.fasting.ui.fasting.helpers.FastingScreenSideActions
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

internal class FastingScreenSideActionsImpl(
    private val navController: NavController,
    private val navigator: FastingNavigator,
    private val internalFlowManager: ComposeInternalFlowManager,
) : FastingScreenSideActions {

    override fun navigateToRateUs(triggerId: String) {
        navigator.navigateToRateUs(navController, triggerId)
    }

    override fun navigateToFastingHistory() {
        navigator.navigateToFastingHistory(navController)
    }

    override fun navigateToReminderManager() {
        navigator.navigateToReminderManager(navController)
    }

    override fun navigateToFastingPlans() {
        navigator.navigateToFastingPlans(navController)
    }

    override fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int) {
        navigator.navigateToBodyStatus(
            navController,
            BodyStatusFragment.createBundle(
                BodyStatusTransferData(
                    plan,
                    fastingHours,
                )
            ),
        )
    }

    override fun navigateToEatingWindow(plan: FastingPlan) {
        navigator.navigateFastingToEatingWindow(navController, EatingWindowDialog.createBundle(plan))
    }

    override fun navigateToFastingComplete(fastingId: Int) {
        navigator.navigateToFastingCompleted(navController, FastingCompleteFragment.createBundle(fastingId))
    }

    /**
     * Pops one destination off this controller's back stack. The Boolean result is ignored, so an
     * empty back stack goes unreported.
     */
    override fun close() {
        navController.popBackStack()
    }

    override fun setupCompleteCallback(
        scope: CoroutineScope,
        action: () -> Unit
    ) {
        // Each call starts its own collector, which lives until the scope is cancelled. Calling
        // this twice runs action twice per completion.
        scope.launch {
            internalFlowManager.onFlowComplete.collect {
                // Throws CancellationException once the scope is cancelled, so action is not run
                // for an event that arrives after cancellation.
                currentCoroutineContext().ensureActive()
                action()
            }
        }
    }

    override fun setupInternalFlowProgressCallback(
        scope: CoroutineScope,
        action: (Boolean) -> Unit
    ) {
        // Same rules as the completion callback: one collector per call, each tied to the given
        // scope.
        scope.launch {
            internalFlowManager.loading.collect {
                currentCoroutineContext().ensureActive()
                action(it)
            }
        }
    }

    override suspend fun launchFastingFlow() {
        internalFlowManager.launchFlowSync(InternalFlowId.FASTING.key)
    }
}
