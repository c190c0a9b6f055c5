/*
 * Wraps the audio track list found under the JSON key data.
 */
package com.zenlevan.workout.network

import kotlinx.serialization.Serializable

@Serializable
data class AudioTracksResponse(val data: List<AudioTrackApiModel>)
