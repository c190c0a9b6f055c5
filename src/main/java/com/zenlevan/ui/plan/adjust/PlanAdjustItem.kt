/*
 * Models the rows of a plan adjustment list as a closed set of item kinds, each carrying an
 * integer id taken from a string resource or workout type.
 */
package com.zenlevan.ui.plan.adjust

import com.zenlevan.workout.domain.WorkoutSchedule
import common.R

sealed class PlanAdjustItem(val id: Int) {
    object GoalInfo : PlanAdjustItem(0)

    data class Header(val title: Int) : PlanAdjustItem(title)

    data class Message(
        val message: Int = R.string.plan_adjust_description
    ) : PlanAdjustItem(message)

    /**
     * Two schedules with the same workout type get equal ids.
     */
    data class Schedule(val schedule: WorkoutSchedule) : PlanAdjustItem(schedule.workoutType.id)

    data class Empty(
        val message: Int = R.string.plan_adjust_activities_empty
    ) : PlanAdjustItem(message)
}
