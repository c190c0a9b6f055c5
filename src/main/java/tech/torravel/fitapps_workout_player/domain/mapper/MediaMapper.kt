/*
 * Converts a cached media entity into the domain Media, copying path and duration and leaving
 * modificationSetting null.
 */
package tech.torravel.fitapps_workout_player.domain.mapper

import tech.torravel.fitapps_arch.mapper.Mapper
import tech.torravel.fitapps_workout_player.data.db.entity.MediaCacheEntity
import tech.torravel.fitapps_workout_player.domain.model.Media

class MediaMapper : Mapper<MediaCacheEntity, Media> {
    override fun map(from: MediaCacheEntity): Media = Media(
        filePath = from.filePath,
        durationMillis = from.durationMillis
    )
}
