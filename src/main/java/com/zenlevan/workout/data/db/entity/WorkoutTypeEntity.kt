/*
 * Describes a workout type as an immutable data class: display text and media, level count,
 * scheduling limits, and body-part and equipment group ids, plus a published flag and list
 * position. Companion constants give the key names for its id and current workout id.
 */
package com.zenlevan.workout.data.db.entity

data class WorkoutTypeEntity(
    val id: Int,
    val name: String,
    val internalName: String,
    val preview: String?,
    val description: String,
    val color: String,
    val levels: Int,
    val currentWorkoutId: Int = 0,
    val bodyPartGroupIds: List<Int>?,
    val isPublished: Boolean,
    val defaultDays: List<Int>?,
    val minWorkoutsPerWeek: Int?,
    val maxWorkoutsPerWeek: Int?,
    val equipmentGroupIds: List<Int>?,
    val position: Int,
    val previewCompact: String?,
    val mediaUrl: String?,
    val isPremium: Boolean
) {
    companion object {
        const val ID_PK = "id"
        const val CURRENT_WORKOUT_ID = "current_workout_id"
    }
}
