/*
 * Declares the navigation and close operations a fasting screen can call, plus access to its
 * internal flow actions, without exposing the NavController to callers.
 */
package com.zenlevan.fasting.ui.navigation

import com.zenlevan.fasting.environment.FastingInternalFlowActions
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan

interface FastingScreenActions {

    fun navigateToFastingHistory()

    fun navigateToReminderManager()

    fun navigateToFastingPlans()

    fun navigateToBodyStatus(plan: FastingPlan, fastingHours: Int)

    fun navigateToEatingWindow(plan: FastingPlan)

    fun navigateToFastingComplete(fastingId: Int)

    fun close()

    val internalFlowActions: FastingInternalFlowActions
}
