package com.zenlevan.fasting.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_compose_core.utils.debounce

@Composable
fun rememberDebouncedFastingScreenActions(
    onClose: () -> Unit,
    navController: NavController,
    internalFlowActions: FastingInternalFlowActions
): FastingScreenActions {
    // Created once with no keys, so later recompositions that pass a different onClose,
    // navController or internalFlowActions still reach the first instances captured here.
    val impl = remember {
        FastingScreenActionsImpl(
            onClose, internalFlowActions, navController
        )
    }
    // Each method reference is remembered so that debounce gets the same function instance on
    // every recomposition.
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

        // This exposes the current parameter, which can differ from the one held by impl after
        // recomposition.
        override val internalFlowActions: FastingInternalFlowActions = internalFlowActions
    }
}
