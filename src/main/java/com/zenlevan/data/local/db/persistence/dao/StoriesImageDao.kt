/*
 * Room DAO of suspend queries over stories_image: clearing it, reading all rows or one by id (null
 * if absent), and counting rows.
 */
package com.zenlevan.data.local.db.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class StoriesImageDao : BaseDao<StoriesImageEntity>() {

    @Query("DELETE FROM stories_image")
    abstract suspend fun removeAll()

    @Query("SELECT * FROM stories_image")
    abstract suspend fun getImages(): List<StoriesImageEntity>

    @Query("SELECT * FROM stories_image WHERE id = :id")
    abstract suspend fun getImage(id: Int): StoriesImageEntity?

    @Query("SELECT COUNT(*) FROM stories_image")
    abstract suspend fun getCount(): Int

    /**
     * Counts rows still lacking a file path, e.g. 5 rows with 2 paths set gives 3.
     */
    @Query("SELECT COUNT(*) FROM stories_image WHERE file_path IS NULL")
    abstract suspend fun getNotDownloadedCount(): Int
}
