/*
 * Describes one audio file by its path, length in milliseconds, category and optional value.
 */
package com.zenlevan.workout.domain

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory

data class AudioTrack(
    val filePath: String,
    val durationInMillis: Long,
    val category: AudioTrackCategory,
    val value: Int?
)
