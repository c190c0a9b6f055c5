/*
 * Builds, inside Compose, a FastingScreenSideActions that sends its navigation and close calls
 * through debounce() wrappers around one remembered FastingScreenSideActionsImpl. Body-status
 * navigation, the two callback setups and launchFastingFlow call that implementation directly. The
 * implementation is created once for this composition slot. The wrappers are rebuilt as the
 * function recomposes, and a new anonymous object is returned on every call.
 */
package com.zenlevan.ui.fasting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.zenlevan.fasting.environment.FastingNavigator
import com.zenlevan.fasting.ui.fasting.helpers.FastingScreenSideActions
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager

import kotlinx.coroutines.CoroutineScope

import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_compose_core.utils.debounce

@Composable
fun rememberDebouncedFastingScreenSideActions(
    navController: NavController,
    navigator: FastingNavigator,
    internalFlowManager: ComposeInternalFlowManager
): FastingScreenSideActions {
    // Created on first composition with no remember keys, so later recompositions keep the first
    // navController, navigator and internalFlowManager even if different ones are passed in.
    val impl = remember { FastingScreenSideActionsImpl(navController, navigator, internalFlowManager) }

    val navigateToRateUsDebounced = (impl::navigateToRateUs).debounce()

    // remember(impl) keeps the same function reference across recompositions while impl is
    // unchanged. The unremembered references on the other lines are created anew each time before
    // debounce() is applied.
    val navigateToFastingHistoryDebounced = remember(impl) { impl::navigateToFastingHistory }.debounce()

    val navigateToReminderManagerDebounced = remember(impl) { impl::navigateToReminderManager }.debounce()

    val navigateToFastingPlansDebounced = remember(impl) { impl::navigateToFastingPlans }.debounce()

    val navigateToEatingWindowDebounced = (impl::navigateToEatingWindow).debounce()

    val navigateToFastingCompleteDebounced = (impl::navigateToFastingComplete).debounce()

    val closeDebounced = remember(impl) { impl::close }.debounce()

    return object : FastingScreenSideActions {
        override fun navigateToRateUs(triggerId: String) {
            navigateToRateUsDebounced.invoke(triggerId)
        }

        override fun navigateToFastingHistory() {
            navigateToFastingHistoryDebounced.invoke()
        }

        override fun navigateToReminderManager() {
            navigateToReminderManagerDebounced.invoke()
        }

        override fun navigateToFastingPlans() {
            navigateToFastingPlansDebounced.invoke()
        }

        // Forwarded without debounce(), as are the callback setups and launchFastingFlow below.
        override fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int) {
            impl.navigateToBodyStatus(plan, fastingHours)
        }

        override fun navigateToEatingWindow(plan: FastingPlan) {
            navigateToEatingWindowDebounced.invoke(plan)
        }

        override fun navigateToFastingComplete(fastingId: Int) {
            navigateToFastingCompleteDebounced.invoke(fastingId)
        }

        override fun close() {
            closeDebounced.invoke()
        }

        override fun setupCompleteCallback(scope: CoroutineScope, action: () -> Unit) {
            impl.setupCompleteCallback(scope, action)
        }

        override fun setupInternalFlowProgressCallback(
            scope: CoroutineScope,
            action: (isFlowInProgress: Boolean) -> Unit
        ) {
            impl.setupInternalFlowProgressCallback(scope, action)
        }

        // Suspending, so it must be called from a coroutine; it forwards straight to
        // impl.launchFastingFlow.
        override suspend fun launchFastingFlow() {
            impl.launchFastingFlow()
        }
    }
}
