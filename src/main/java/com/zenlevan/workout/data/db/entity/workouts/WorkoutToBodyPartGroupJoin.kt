/*
 * Pairs a body part group id and a workout id with a float value.
 */
package com.zenlevan.workout.data.db.entity.workouts

data class WorkoutToBodyPartGroupJoin(
    val bodyPartGroupId: Int,
    val workoutId: Int,
    val value: Float
) {
    companion object {
        const val BODY_PART_GROUP_ID_PK = "body_part_group_id"
    }
}
