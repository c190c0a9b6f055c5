/*
 * Holds one exercise as an immutable, serializable value exposed through the ExercisePlayer
 * interface, plus two fields of its own that the interface does not declare.
 */
package com.zenlevan.workout.domain.exercise

import com.zenlevan.workout.DurationSerializer
import java.time.Duration
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer.ActivityDataType
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer.ActivityType

/**
 * kotlinx.serialization has no built-in serializer for java.time.Duration, so introDuration names
 * DurationSerializer; pace and mets default to null, so decoding accepts input that omits them.
 */
@Serializable
data class ExerciseFitPlayer(
    override val id: Int,
    override val name: String,
    override val preview: String,
    @Serializable(with = DurationSerializer::class)
    override val introDuration: Duration,
    override val activityType: ActivityType,
    override val activityDataType: ActivityDataType,
    override val activityDataValue: Float,
    override val pace: Double? = null,
    override val mets: Double? = null,
    val isFirstUniqueExerciseInWorkout: Boolean,
    val workoutTypeId: Int,
) : ExercisePlayer
