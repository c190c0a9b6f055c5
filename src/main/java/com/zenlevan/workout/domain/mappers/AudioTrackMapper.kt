/*
 * Converts stored audio track rows into domain tracks, returning null for a row without a file
 * path or duration.
 */
package com.zenlevan.workout.domain.mappers

import com.zenlevan.workout.data.db.entity.audio.AudioTrackCategory
import com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity
import com.zenlevan.workout.domain.AudioTrack
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class AudioTrackMapper @Inject constructor() : Mapper<AudioTrackEntity, AudioTrack?> {

    override fun map(from: AudioTrackEntity): AudioTrack? {
        val filePath = from.filePath ?: return null
        val duration = from.duration ?: return null
        // Scans every category for a matching key, so a row with an unknown type is dropped rather
        // than causing a failure.
        val audioType = AudioTrackCategory.values().firstOrNull { it.key == from.audioType } ?: return null
        return AudioTrack(
            filePath = filePath,
            durationInMillis = duration,
            category = audioType,
            value = from.audioValue
        )
    }
}
