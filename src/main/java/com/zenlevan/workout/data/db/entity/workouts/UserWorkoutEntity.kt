/*
 * Room row for a workout in the user's list, with its index, type, duration, calories and group
 * values.
 */
package com.zenlevan.workout.data.db.entity.workouts

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserWorkoutEntity(
    @PrimaryKey val id: Int,
    val index: Int,
    val workoutTypeId: Int,
    val duration: Float,
    val calories: Float,
    val equipmentGroup: Int,
    val targetBodyPartGroup: Int?,
    val isWelcomeWorkout: Boolean? = false,
) {
    companion object {
        /**
         * Matches the primary key's column name.
         */
        const val ID_PK = "id"
    }
}
