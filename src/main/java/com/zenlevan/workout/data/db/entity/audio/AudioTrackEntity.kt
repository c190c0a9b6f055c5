/*
 * Holds one audio track record: its source URL, locale, type, and optional value, text, local file
 * path and duration.
 */
package com.zenlevan.workout.data.db.entity.audio

import java.time.LocalDateTime

data class AudioTrackEntity(
    val id: Int,
    val audioUrl: String,
    val locale: String,
    val audioType: String,
    val audioValue: Int?,
    val text: String?,
    val updatedAt: LocalDateTime,
    val filePath: String?,
    val duration: Long?
) {
    companion object {
        const val LOCALE_ALL = "all"
    }
}
