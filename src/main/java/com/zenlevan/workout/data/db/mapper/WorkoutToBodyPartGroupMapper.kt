/*
 * Builds a join row that links one workout to one body part group tag. The caller supplies each
 * tag paired with the workout's id.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartGroupJoin
import com.zenlevan.workout.network.UserWorkoutApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutToBodyPartGroupMapper @Inject constructor() :
    Mapper<Pair<Int, UserWorkoutApiModel.TagValue>, WorkoutToBodyPartGroupJoin> {

    override fun map(from: Pair<Int, UserWorkoutApiModel.TagValue>): WorkoutToBodyPartGroupJoin {
        val workoutId = from.first

        // The arguments are positional in this order: tag id, workout id, tag value. Their order
        // must follow the join class's constructor.
        return WorkoutToBodyPartGroupJoin(
            from.second.id,
            workoutId,
            from.second.value
        )
    }
}
