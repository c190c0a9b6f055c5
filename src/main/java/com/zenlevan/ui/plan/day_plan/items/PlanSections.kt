/*
 * A closed set of item kinds that the day plan list can hold, produced in display order by
 * PlanSectionBuilder. The objects carry no data, and the classes carry the plan date or whether
 * the shown day is today.
 */
package com.zenlevan.ui.plan.day_plan.items

import java.time.LocalDate

internal sealed interface PlanSections {
    data object HeaderSpecialOffers : PlanSections

    data object HeaderPersonalCoach : PlanSections

    data object PersonalCoachCard : PlanSections

    data class HeaderGoalActivities(val today: Boolean) : PlanSections

    data class RequiredWorkout(val date: LocalDate) : PlanSections

    /**
     * This defaults to today, though the builder always passes isToday.
     */
    data class PedometerCard(val today: Boolean = true) : PlanSections

    data class WeightTrackerCard(val today: Boolean) : PlanSections

    data class FastingCard(val today: Boolean) : PlanSections

    data object HeaderAdditionalActivities : PlanSections

    /**
     * planSetup is true from the set-up layout's additional section and false from the not-set-up
     * layout.
     */
    data class CustomizePlanCard(val date:LocalDate,val planSetup:Boolean):PlanSections

    data class AdditionalWorkout(val date: LocalDate) : PlanSections

    data class AllWorkouts(val date: LocalDate) : PlanSections

    data class CompletedWorkout(val date: LocalDate,val isRequired:Boolean) : PlanSections
}
