/*
 * Reads and writes audio tracks filtered by the lang column, and links tracks to workout types
 * through the workout_type_to_audio_track_join table. Queries return an empty list or null when
 * nothing matches.
 */
package com.zenlevan.workout.data.db.dao

import androidx.room.Dao
import com.zenlevan.workout.data.db.entity.audio.AudioTrackEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class AudioTrackDao : BaseDao<AudioTrackEntity>() {

    @BaseDao.Get(
        """
            SELECT * FROM audio_track as at
            WHERE lang = :locale
        """,
    )
    abstract suspend fun getAudioTracks(locale: String): List<AudioTrackEntity>

    @BaseDao.Get(
        """
            SELECT * FROM audio_track as at
            WHERE at.id = :id
        """,
    )
    abstract suspend fun getAudioTrack(id: Int): AudioTrackEntity?

    @BaseDao.Get(
        """
        SELECT * FROM audio_track as at 
        INNER JOIN workout_type_to_audio_track_join as atj 
        ON (atj.audio_track_id = at.id)
        WHERE atj.workout_type_id = :workoutTypeId
        AND at.lang = :locale
    """
    )
    /**
     * Returns only tracks that have a join row for the workout type and also match the locale. A
     * track linked to the type in another language is left out.
     */
    abstract suspend fun getAudioTracksForVideo(
        locale: String,
        workoutTypeId: Int,
    ): List<AudioTrackEntity>

    /**
     * Parameters bind by name, so audioId fills audio_track_id even though the column list names
     * the workout type first. OR IGNORE skips a row that breaks a table constraint, such as a
     * duplicate pair, without raising.
     */
    @BaseDao.Add(
        """
        INSERT OR IGNORE INTO workout_type_to_audio_track_join(
            workout_type_id,
            audio_track_id
        )
        VALUES(:workoutTypeId, :audioId)
    """
    )
    abstract suspend fun addWorkoutTypeDependency(audioId: Int, workoutTypeId: Int)

    /**
     * Deletes only audio_track rows; this statement does not touch the join table.
     */
    @BaseDao.Remove(
        """
        DELETE FROM audio_track
    """
    )
    abstract suspend fun removeAll()

    @BaseDao.Get(
        """
            SELECT * FROM audio_track as at
            WHERE lang = :locale AND type = :audioType
        """,
    )
    abstract suspend fun getAudioTracksByType(
        locale: String, audioType: String
    ): List<AudioTrackEntity>

    @BaseDao.Get(
        """
        SELECT count(*) FROM audio_track WHERE lang = :locale
        """
    )
    abstract suspend fun getCount(locale: String): Int

    @BaseDao.Get(
        """
        SELECT count(*) FROM audio_track WHERE is_downloaded = 0 AND lang = :locale
        """
    )
    abstract suspend fun getNotDownloadedCount(locale: String): Int

}
