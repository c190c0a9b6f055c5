/*
 * Carries out the fasting screen's side actions: moving between screens through the NavController,
 * and bridging to the internal flow manager. Most navigation methods pass a plan or fasting id to
 * a route helper, and close pops the back stack. The two setup methods launch collectors in the
 * caller's scope that forward flow completion and loading changes until that scope is cancelled.
 */
package com.zenlevan.ui.fasting

import androidx.navigation.NavController

import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe

import com.zenlevan.domain.model.testania.InternalFlowId
import com.zenlevan.feature.feedback.rate_us.RateUsEDialog
import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import com.zenlevan.fasting.ui.fasting.helpers.FastingScreenSideActions
import com.zenlevan.fasting.ui.navigation.FastingRoutes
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
        // The global action to RateUsEDialog, with the arguments it reads.
        navController.navigateSafe(R.id.action_global_rate_us_e, RateUsEDialog.createParams(triggerId))
    }

    override fun navigateToFastingHistory() {
        FastingRoutes.FastingHistory.navigate(navController)
    }

    override fun navigateToReminderManager() {
        FastingRoutes.RemindersManager.navigate(navController)
    }

    override fun navigateToFastingPlans() {
        FastingRoutes.FastingPlans.navigate(navController)
    }

    /**
     * Only the plan id travels with the fasting hours, not the whole plan object.
     */
    override fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int) {
        FastingRoutes.BodyStatuses.navigate(
            navController,
            BodyStatusTransferData(
                plan.id,
                fastingHours,
            ),
        )
    }

    override fun navigateToEatingWindow(plan: FastingPlan) {
        FastingRoutes.EatingWindow.navigate(navController, plan.id)
    }

    override fun navigateToFastingComplete(fastingId: Int) {
        FastingRoutes.FastingComplete.navigate(navController, fastingId)
    }

    /**
     * Pops only the top back-stack entry.
     */
    override fun close() {
        navController.popBackStack()
    }

    override fun setupCompleteCallback(
        scope: CoroutineScope,
        action: () -> Unit
    ) {
        // The collector lives as long as scope, so calling this twice registers two collectors,
        // and each runs action on every completion.
        scope.launch {
            internalFlowManager.onFlowComplete.collect {
                // Stops before action runs if the scope was cancelled while the value was being
                // delivered.
                currentCoroutineContext().ensureActive()
                action()
            }
        }
    }

    override fun setupInternalFlowProgressCallback(
        scope: CoroutineScope,
        action: (Boolean) -> Unit
    ) {
        scope.launch {
            // Every loading value, true or false, is passed on to action.
            internalFlowManager.loading.collect {
                currentCoroutineContext().ensureActive()
                action(it)
            }
        }
    }

    /**
     * Suspends for as long as launchFlowSync runs with the fasting flow's key.
     */
    override suspend fun launchFastingFlow() {
        internalFlowManager.launchFlowSync(InternalFlowId.FASTING.key)
    }
}
