/*
 * Orders workout schedule entries by ascending position.
 */
package com.zenlevan.workout.repository

import com.zenlevan.workout.data.db.entity.WorkoutScheduleEntity

class WorkoutSchedulePositionComparator :
    Comparator<WorkoutScheduleEntity> {
    override fun compare(
        userWorkoutScheduleEntity0: WorkoutScheduleEntity,
        userWorkoutScheduleEntity1: WorkoutScheduleEntity,
    ): Int {
        // Lower position comes first; equal positions return 0, so a stable sort keeps their input
        // order.
        return compareValues(userWorkoutScheduleEntity0.position, userWorkoutScheduleEntity1.position)
    }
}
