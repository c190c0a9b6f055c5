/*
 * Room queries on media_cache that look up one row by URL, returning null on a miss, and delete
 * every row; insertOrUpdate comes from BaseDao.
 */
package tech.torravel.fitapps_workout_player.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import tech.torravel.fitapps_database_helper.dao.BaseDao
import tech.torravel.fitapps_workout_player.data.db.entity.MediaCacheEntity

@Dao
abstract class MediaCacheDao : BaseDao<MediaCacheEntity>() {

    @Query("SELECT * FROM media_cache WHERE url =:url")
    abstract suspend fun getMediaCache(url: String): MediaCacheEntity?

    @Query("DELETE FROM media_cache")
    abstract suspend fun removeAll()
}
