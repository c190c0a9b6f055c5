/*
 * Passes the clicked item's schedule to onScheduleClick.
 */
package com.zenlevan.ui.plan.adjust

import com.zenlevan.workout.domain.WorkoutSchedule

internal class PlanAdjustScheduleClickAction(
    private val onScheduleClick: (WorkoutSchedule) -> Unit,
    private val item: PlanAdjustItem,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the item is not a PlanAdjustItem.Schedule.
        val schedule = (item as PlanAdjustItem.Schedule).schedule
        onScheduleClick(schedule)
    }
}
