/*
 * Holds one workout type's schedule settings as an immutable data class, with a constant naming
 * its workout type key.
 */
package com.zenlevan.workout.data.db.entity

data class WorkoutScheduleEntity(
    val workoutTypeId: Int,
    val days: List<Int>,
    val position: Int,
    val level: Int,
    val equipmentGroupId: Int?,
    val bodyPartGroupsIds: List<Int>?,
    val isRequired: Boolean
) {
    companion object {
        const val WORKOUT_TYPE_PK = "workout_type_id"
    }
}
