package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.network.UserWorkoutApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class UserWorkoutEntityMapper @Inject constructor() :
    Mapper<Pair<Int, UserWorkoutApiModel>, UserWorkoutEntity> {

    /**
     * The pair is (index, workout): first becomes the workout index, and second supplies every other field,
     * with workoutId becoming the row id.
     */
    override fun map(from: Pair<Int, UserWorkoutApiModel>): UserWorkoutEntity {
        return UserWorkoutEntity(
            id = from.second.workoutId,
            index = from.first,
            duration = from.second.duration,
            workoutTypeId = from.second.workoutTypeId,
            calories = from.second.calories,
            equipmentGroup = from.second.equipmentGroup,
            targetBodyPartGroup = from.second.targetBodyPartGroup
        )
    }

}
