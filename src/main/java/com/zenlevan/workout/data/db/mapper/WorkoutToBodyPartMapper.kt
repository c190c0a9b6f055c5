/*
 * Builds a join row that links one workout to one body part tag. The caller pairs each tag with
 * the workout's id.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.workouts.WorkoutToBodyPartJoin
import com.zenlevan.workout.network.UserWorkoutApiModel
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class WorkoutToBodyPartMapper @Inject constructor() :
    Mapper<Pair<Int, UserWorkoutApiModel.TagValue>, WorkoutToBodyPartJoin> {

    override fun map(from: Pair<Int, UserWorkoutApiModel.TagValue>): WorkoutToBodyPartJoin {
        val workoutId = from.first

        // The arguments are positional in this order: tag id, workout id, tag value. Their order
        // must follow the join class's constructor.
        return WorkoutToBodyPartJoin(
            from.second.id,
            workoutId,
            from.second.value
        )
    }
}
