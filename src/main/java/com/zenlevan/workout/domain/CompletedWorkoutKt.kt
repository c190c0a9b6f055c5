/*
 * Turns a stored completed-workout entity into a domain CompletedWorkout, taking the type and
 * required flag from the caller.
 */
package com.zenlevan.workout.domain

import com.zenlevan.workout.data.db.entity.workouts.CompletedUserWorkoutEntity
import java.time.Duration

fun CompletedUserWorkoutEntity.toCompletedWorkout(type: WorkoutType?, isRequired: Boolean): CompletedWorkout? {
    if (type != null) {
        return CompletedWorkout(
            id = this.id,
            workoutType = type,
            totalTime = Duration.ofSeconds(this.totalDuration.toLong()),
            calories = this.calories,
            isRequired = isRequired,
            emojy = this.emoji,
            dateTime = this.dateTime
        )
    } else {
        // Without a resolved type there is no result, so callers must handle null.
        return null
    }
}
