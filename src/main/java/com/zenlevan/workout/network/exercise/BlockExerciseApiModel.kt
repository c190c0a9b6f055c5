/*
 * Maps a JSON exercise object onto Kotlin properties via kotlinx.serialization, renaming its
 * snake_case keys and nesting the activity's type and value.
 */
package com.zenlevan.workout.network.exercise

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockExerciseApiModel(
    @SerialName("exercise_id")
    val id: Int,
    val name: String,
    @SerialName("activity_type")
    val activityType: String,
    val preview: String,
    @SerialName("intro_duration")
    val introDuration: Float,
    val pace: Double?,
    @SerialName("activity_data")
    val activityData: ActivityData
){
    /**
     * Holds the object under activity_data; both keys are required, since neither property has a
     * default.
     */
    @Serializable
    data class ActivityData(
        val type: String,
        val value: Float
    )
}
