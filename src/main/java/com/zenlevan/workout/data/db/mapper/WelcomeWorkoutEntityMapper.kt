/*
 * Maps a welcome workout API model onto the same entity type used for user workouts, with a fixed
 * index and a welcome flag.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workouts.UserWorkoutEntity
import com.zenlevan.workout.network.WelcomeWorkoutApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WelcomeWorkoutEntityMapper @Inject constructor() :
    Mapper<WelcomeWorkoutApiModel, UserWorkoutEntity> {

    /**
     * The welcome model has no user id, so Int.MAX_VALUE fills index, and isWelcomeWorkout marks these
     * rows.
     */
    override fun map(from: WelcomeWorkoutApiModel): UserWorkoutEntity {
        // The row id comes from welcomeWorkoutId. UserWorkoutEntityMapper fills the same id field
        // from workoutId.
        return UserWorkoutEntity(
            id = from.welcomeWorkoutId,
            index = Int.MAX_VALUE,
            duration = from.duration,
            workoutTypeId = from.workoutTypeId,
            calories = from.calories,
            equipmentGroup = from.equipmentGroup,
            targetBodyPartGroup = from.targetBodyPartGroup,
            isWelcomeWorkout = true
        )
    }
}
