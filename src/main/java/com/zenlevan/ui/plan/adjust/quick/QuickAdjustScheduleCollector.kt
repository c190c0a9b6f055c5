/*
 * Flow collector that passes every emitted WorkoutSchedule, in emission order, to
 * checkScheduleChanged on the given QuickAdjustWorkoutViewModel.
 */
package com.zenlevan.ui.plan.adjust.quick

import com.zenlevan.workout.domain.WorkoutSchedule

import kotlinx.coroutines.flow.FlowCollector

internal class QuickAdjustScheduleCollector(
    private val model: QuickAdjustWorkoutViewModel
) : FlowCollector<WorkoutSchedule> {
    @Suppress("EXPERIMENTAL_API_USAGE")
    override suspend fun emit(value: WorkoutSchedule) {
        model.checkScheduleChanged(value)
    }
}
