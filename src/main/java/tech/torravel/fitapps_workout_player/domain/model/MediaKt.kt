/*
 * Builds a player MediaSource from a Media and pairs it with the playback length in milliseconds
 * that the source will produce.
 */
@file:JvmName("MediaKt")

package tech.torravel.fitapps_workout_player.domain.model

import android.content.Context

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource

import tech.torravel.exoplayer_compose.MediaSourceCreationUtils

fun Media.toMediaSources(context: Context): Pair<MediaSource, Long> = if (isSilent) {
    val mediaSource = MediaSourceCreationUtils.buildSilentAudioSource(durationMillis)
    mediaSource to durationMillis
} else {
    // A modification setting restricts playback to the startPosition–endPosition span of the file.
    val clippingConfiguration = modificationSetting?.let { setting ->
        MediaItem.ClippingConfiguration.Builder()
            .setStartPositionMs(setting.startPosition)
            .setEndPositionMs(setting.endPosition)
            .build()
    }
    val mediaSource = MediaSourceCreationUtils.buildLocalStorageMediaSource(
        context = context,
        uri = filePath,
        clippingConfiguration = clippingConfiguration
    )

    // Clipped length overrides the stored duration, so start 2000 and end 7000 report 5000 ms.
    mediaSource to (modificationSetting?.let { it.endPosition - it.startPosition } ?: durationMillis)
}
