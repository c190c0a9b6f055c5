/*
 * Converts a list of domain workout schedules into one network model, with one data entry per
 * schedule in input order, turning days into enum ordinals and the workout type into its id; an
 * empty list gives a model with an empty list.
 */
package com.zenlevan.workout.network

import com.zenlevan.workout.domain.WorkoutSchedule
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutScheduleApiModelMapper @Inject constructor() : Mapper<List<WorkoutSchedule>, WorkoutScheduleApiModel> {
    override fun map(from: List<WorkoutSchedule>): WorkoutScheduleApiModel {
        val workoutSchedulesApiModel = from.map { workoutSchedule ->
            val daysIntegers = workoutSchedule.days.map { it.ordinal }  // Convert enum to integer values
            with(workoutSchedule) {
                WorkoutScheduleDataApiModel(
                    days = daysIntegers,
                    level = level,
                    position = position,
                    workoutTypeId = workoutType.id,
                    equipmentGroup = equipmentGroupId,
                    bodyPartGroups = bodyPartGroupIds,
                    isRequired = isRequired
                )
            }
        }
        return WorkoutScheduleApiModel(
            workoutSchedulesApiModel
        )
    }
}
