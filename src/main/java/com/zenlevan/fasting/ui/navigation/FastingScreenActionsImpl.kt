/*
 * Maps the fasting screen actions onto the route helpers in FastingRoutes and wraps most of them
 * with debounce for use in Compose. A private implementation turns each call into a navigate call
 * on its stored NavController, or into onClose. The composable factory remembers one instance and
 * passes its method references through debounce. It then returns a facade that forwards each
 * interface call to the matching wrapped function. Only navigateToBodyStatus and
 * internalFlowActions bypass the wrapper.
 */
package com.zenlevan.fasting.ui.navigation

import androidx.navigation.NavController
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tech.torravel.fitapps_compose_core.utils.debounce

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
     * Only the plan's id is passed on, together with the hours, inside BodyStatusTransferData.
     * BodyStatuses.navigate then splits that data into route arguments.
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

    override fun close() {
        onClose()
    }
}

/**
 * This must be called during composition because it uses remember.
 */
@Composable
fun rememberDebouncedFastingScreenActions(
    onClose: () -> Unit,
    navController: NavController,
    internalFlowActions: FastingInternalFlowActions
): FastingScreenActions {
    // remember has no keys here, so the instance built on the first composition keeps the first
    // onClose, internalFlowActions and navController. Different arguments passed on later
    // recompositions never reach it.
    val impl = remember {
        FastingScreenActionsImpl(
            onClose, internalFlowActions, navController
        )
    }
    // Each method reference is remembered, so debounce receives the same function object on every
    // recomposition.
    val navigateToFastingHistoryDebounced = debounce(remember { impl::navigateToFastingHistory })
    val navigateToReminderManagerDebounced = debounce(remember { impl::navigateToReminderManager })
    val navigateToFastingPlansDebounced = debounce(remember { impl::navigateToFastingPlans })
    val navigateToEatingWindowDebounced = debounce(remember { impl::navigateToEatingWindow })
    val navigateToFastingCompleteDebounced = debounce(remember { impl::navigateToFastingComplete })
    val closeDebounced = debounce(remember { impl::close })
    return object : FastingScreenActions {
        override fun navigateToFastingHistory() = navigateToFastingHistoryDebounced()
        override fun navigateToReminderManager() = navigateToReminderManagerDebounced()
        override fun navigateToFastingPlans() = navigateToFastingPlansDebounced()

        // Body status navigation is forwarded without debouncing.
        override fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int) =
            impl.navigateToBodyStatus(plan, fastingHours)

        override fun navigateToEatingWindow(plan: FastingPlan) = navigateToEatingWindowDebounced(plan)
        override fun navigateToFastingComplete(fastingId: Int) = navigateToFastingCompleteDebounced(fastingId)
        override fun close() = closeDebounced()

        // This takes the factory's current argument, unlike impl, which keeps the value from the
        // first composition. The facade object itself is rebuilt on every recomposition.
        override val internalFlowActions: FastingInternalFlowActions = internalFlowActions
    }
}
