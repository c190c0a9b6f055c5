/*
 * Holds one finished workout: its type, duration, calories, required flag, emoji and timestamp,
 * filling the BaseWorkout properties.
 */
package com.zenlevan.workout.domain

import java.time.Duration
import java.time.LocalDateTime

data class CompletedWorkout(
    override val id: Int,
    override val workoutType: WorkoutType,
    override val totalTime: Duration,
    override val calories: Float,
    override val isRequired: Boolean,
    var emojy: String,
    val dateTime: LocalDateTime
) : BaseWorkout {

    companion object {
        /**
         * Exposed through a getter, so each read builds a new instance stamped with the current
         * time.
         */
        val STUB: CompletedWorkout
            get() = CompletedWorkout(1, WorkoutType.STUB, Duration.ofMinutes(5), 10f, false, "\uD83C\uDF89", LocalDateTime.now())
    }
}
