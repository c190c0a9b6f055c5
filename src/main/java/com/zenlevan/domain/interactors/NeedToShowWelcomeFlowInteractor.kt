/*
 * Maps the plan module's welcome-workout flag to the welcome flow type to show.
 */
package com.zenlevan.domain.interactors

import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.WelcomeFlowType
import javax.inject.Inject

class NeedToShowWelcomeFlowInteractor @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
) {
    suspend operator fun invoke(): WelcomeFlowType? {
        // WelcomeWorkout is the only type returned; a false flag gives null, meaning no welcome
        // flow.
        return when {
            planModuleConnector.showWelcomeWorkout() -> WelcomeFlowType.WelcomeWorkout
            else -> null
        }
    }
}
