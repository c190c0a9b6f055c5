/*
 * Declares what a fasting screen hands off to its host: a suspending flow launch, two scope-bound
 * callback registrations, navigation to related screens, and closing.
 */
package com.zenlevan.fasting.ui.fasting.helpers

import kotlinx.coroutines.CoroutineScope
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

interface FastingScreenSideActions {

    suspend fun launchFastingFlow()

    fun setupCompleteCallback(
        scope: CoroutineScope,
        action: () -> Unit
    )

    /**
     * The registered action receives a canGoBack Boolean, so the caller can adjust back handling
     * while the internal flow progresses.
     */
    fun setupInternalFlowProgressCallback(
        scope: CoroutineScope,
        action: (canGoBack: Boolean) -> Unit
    )

    fun navigateToFastingPlans()

    fun navigateToFastingHistory()

    fun navigateToReminderManager()

    fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int)

    fun navigateToFastingComplete(fastingId: Int)

    fun navigateToEatingWindow(plan: FastingPlan)

    fun navigateToRateUs(triggerId: String)

    fun close()
}
