/*
 * Room row for one finished workout, keyed by id, holding calories, time, emoji, duration and
 * type.
 */
package com.zenlevan.workout.data.db.entity.workouts

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity
data class CompletedUserWorkoutEntity(
    @PrimaryKey val id: Int,
    val calories: Float,
    val dateTime: LocalDateTime,
    val emoji: String,
    val totalDuration: Float,
    val workoutTypeId: Int,
)
