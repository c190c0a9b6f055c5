/*
 * Serializable variants each carry the plan settings start route, computed once at construction
 * from their own fields via PlanSettingsRoutes.
 */
package com.zenlevan.ui.plan.navigation

import com.zenlevan.workout.domain.WorkoutSchedule
import kotlinx.serialization.Serializable

@Serializable
sealed class StartDestinationArguments(
    val startDestination: String
) {
    
    /**
     * The route depends on isFromSettings, which defaults to false.
     */
    @Serializable
    class PlanAdjust(
        val isFromSettings: Boolean = false
    ) : StartDestinationArguments(
        startDestination = PlanSettingsRoutes.PlanAdjust.createStartDestinationRoute(isFromSettings)
    )

    /**
     * sourcePlan leaves the route unchanged, so every instance uses the fixed PlanSetup route.
     */
    @Serializable
    class PlanSetup(
        val sourcePlan: String? = null
    ) : StartDestinationArguments(
        startDestination = PlanSettingsRoutes.PlanSetup.route
    )

    /**
     * Both schedule and the nullable sourceName are passed to the route builder.
     */
    @Serializable
    class QuickAdjustSettings(
        val schedule: WorkoutSchedule,
        val sourceName: String? = null
    ) : StartDestinationArguments(
        startDestination = PlanSettingsRoutes.QuickAdjustSettings.createStartDestinationRoute(schedule,
            sourceName)
    )
}
