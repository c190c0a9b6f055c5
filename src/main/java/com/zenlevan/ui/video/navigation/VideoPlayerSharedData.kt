/*
 * Carries a workout's ids and date as one serializable value, with the LocalDate field encoded
 * through LocalDateSerializer.
 */
package com.zenlevan.ui.video.navigation

import java.time.LocalDate
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.serialization.LocalDateSerializer

/**
 * isWelcomeWorkout and source have defaults, so they may be omitted when constructing or decoding.
 */
@Serializable
data class VideoPlayerSharedData(
    val workoutId: Int,
    val workoutTypeId: Int,
    @Serializable(with = LocalDateSerializer::class)
    val workoutDate: LocalDate,
    val isWelcomeWorkout: Boolean = false,
    val source: String = ""
)
