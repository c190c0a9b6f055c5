/*
 * Holds an optional workout id and an optional required flag, encodable with
 * kotlinx.serialization; either field may be null.
 */
package com.zenlevan.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MusicAppsSharedData(
    val workoutId: Int?,
    val isRequired: Boolean?,
)
