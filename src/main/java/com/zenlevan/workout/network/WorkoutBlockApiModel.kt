/*
 * Holds one workout block decoded from JSON by kotlinx.serialization, each property bound to a
 * snake_case key.
 */
package com.zenlevan.workout.network

import com.zenlevan.workout.network.exercise.BlockExerciseApiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key duration is read into durationSecond as a Float, so fractional values decode.
 */
@Serializable
data class WorkoutBlockApiModel(
	@SerialName("block_id") val blockId: Int,
	@SerialName("block_type") val blockType: String,
	@SerialName("loop_count") val loopCount: Int,
	@SerialName("duration") val durationSecond: Float,
	@SerialName("exercises") val exercises: List<BlockExerciseApiModel>
)
