/*
 * Bundles a workout's id, type id and date with a welcome flag and a source into one serializable
 * value; the last two fall back to false and empty when omitted.
 */
package com.zenlevan.workout.ui.video.navigation

import java.time.LocalDate
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.serialization.LocalDateSerializer

@Serializable
data class VideoPlayerSharedData(
    val workoutId: Int,
    val workoutTypeId: Int,
    @Serializable(with = LocalDateSerializer::class)
    val workoutDate: LocalDate,
    val isWelcomeWorkout: Boolean = false,
    val source: String = "",
)
