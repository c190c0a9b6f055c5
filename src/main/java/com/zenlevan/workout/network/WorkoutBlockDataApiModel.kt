/*
 * Wraps a JSON object whose blocks array decodes into WorkoutBlockApiModel items.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkoutBlockDataApiModel(
	@SerialName("blocks") val block: List<WorkoutBlockApiModel>
)
