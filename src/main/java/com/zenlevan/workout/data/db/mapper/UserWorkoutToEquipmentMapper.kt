/*
 * Turns an id pair into a join row between a user workout and equipment.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutToEquipmentJoin
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkoutToEquipmentMapper @Inject constructor() :
    Mapper<Pair<Int, Int>, UserWorkoutToEquipmentJoin> {

    /**
     * Order matters: first is the workout id and second the equipment id, so a swapped pair links
     * the wrong rows.
     */
    override fun map(from: Pair<Int, Int>): UserWorkoutToEquipmentJoin {
        return UserWorkoutToEquipmentJoin(
            workoutId = from.first,
            equipmentId = from.second
        )
    }

}
