/*
 * Turns an audio track API model into a storable audio entity, renaming a few fields and parsing
 * the update time.
 */
package com.zenlevan.workout.data.db.mapper

import com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity
import com.zenlevan.workout.network.AudioTrackApiModel
import java.time.LocalDateTime
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_core.extention.apiFormatter

class AudioTrackEntityMapper @Inject constructor() : Mapper<AudioTrackApiModel, AudioTrackEntity> {

    override fun map(from: AudioTrackApiModel): AudioTrackEntity {
        // language becomes locale and audioText becomes text. updatedAt must match apiFormatter,
        // or LocalDateTime.parse throws and no entity is built. filePath and duration are not set
        // from the API model, so they start as null.
        return AudioTrackEntity(
            id = from.id,
            audioUrl = from.audioUrl,
            locale = from.language,
            audioType = from.audioType,
            audioValue = from.audioValue,
            text = from.audioText,
            updatedAt = LocalDateTime.parse(from.updatedAt, apiFormatter),
            filePath = null,
            duration = null
        )
    }

}
