/*
 * Holds a nullable workout id and a nullable required flag as one kotlinx-serializable value.
 */
package com.zenlevan.workout.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MusicAppsSharedData(
    val workoutId: Int?,
    val isRequired: Boolean?,
)
