/*
 * One cached media row: the URL is the primary key and maps to the local file path and duration in
 * milliseconds.
 */
package tech.torravel.fitapps_workout_player.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "media_cache")
data class MediaCacheEntity(
    @PrimaryKey
    @ColumnInfo(name = "url")
    val url: String,
    @ColumnInfo(name = "file_path")
    val filePath: String,
    @ColumnInfo(name = "duration_millis")
    val durationMillis: Long,
)
