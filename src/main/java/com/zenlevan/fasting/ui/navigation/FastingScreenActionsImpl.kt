package com.zenlevan.fasting.ui.navigation

import androidx.navigation.NavController
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

/**
 * Visible only inside this file. Navigating to a route missing from navController's graph throws,
 * so that graph must declare the FastingRoutes destinations.
 */
private class FastingScreenActionsImpl(
    private val onClose: () -> Unit,
    override val internalFlowActions: FastingInternalFlowActions,
    private val navController: NavController,
) : FastingScreenActions {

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
     * The destination receives only plan.id and fastingHours as Int arguments, not the plan
     * itself.
     */
    override fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int) {

        FastingRoutes.BodyStatuses.navigate(
            navController = navController,
            data = BodyStatusTransferData(
                planId = plan.id,
                fastingHours = fastingHours
            ),
        )
    }

    override fun navigateToEatingWindow(plan: FastingPlan) {

        FastingRoutes.EatingWindow.navigate(
            navController = navController,
            fastingPlanId = plan.id,
        )
    }

    override fun navigateToFastingComplete(fastingId: Int) {

        FastingRoutes.FastingComplete.navigate(
            navController = navController,
            fastingId = fastingId
        )
    }

    /**
     * Only invokes the supplied callback; nothing is popped from navController here.
     */
    override fun close() {
        onClose()
    }
}
