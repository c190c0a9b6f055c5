/*
 * Converts a schedule-with-type projection into a WorkoutSchedule by copying the schedule fields
 * and mapping the type with toWorkoutType.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.projection.WorkoutScheduleWithTypeProjection
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.toWorkoutType
import java.time.DayOfWeek
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutScheduleMapper @Inject constructor() : Mapper<WorkoutScheduleWithTypeProjection, WorkoutSchedule> {

    override fun map(from: WorkoutScheduleWithTypeProjection) = WorkoutSchedule(
        workoutType = from.workoutType.toWorkoutType(),
        days = from.workoutSchedule.days.map { DayOfWeek.values()[it] }.toMutableList(),
        level = from.workoutSchedule.level,
        position = from.workoutSchedule.position,
        equipmentGroupId = from.workoutSchedule.equipmentGroupId,
        bodyPartGroupIds = from.workoutSchedule.bodyPartGroupsIds ?: emptyList(),
        isRequired = from.workoutSchedule.isRequired,
    )
}
