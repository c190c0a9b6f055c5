/*
 * Adapts applyWorkoutChanges on the given view model into a function value that forwards each
 * schedule.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.workout.domain.WorkoutSchedule

private class ApplyWorkoutChangesFunction(
    private val viewModel: QuickAdjustWorkoutViewModel
) : (WorkoutSchedule) -> Unit {
    override fun invoke(schedule: WorkoutSchedule) = viewModel.applyWorkoutChanges(schedule)
}
