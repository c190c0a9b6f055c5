/*
 * Serializable record of a completed workout's results.
 */
package com.zenlevan.workout.domain

import com.zenlevan.workout.DurationSerializer
import java.time.Duration
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization has no built-in serializer for java.time.Duration, so DurationSerializer
 * is named explicitly.
 */
@Serializable
data class WorkoutComplete(
    val workoutId: Int,
    @Serializable(with = DurationSerializer::class)
    val duration: Duration,
    val exercisesCount: Int,
    val kcal: Float,
    val emoji: String
)
