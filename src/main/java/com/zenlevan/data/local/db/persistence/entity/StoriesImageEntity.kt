package com.zenlevan.data.local.db.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is generated on insert, so entities built with the default id 0 each get their own row.
 */
@Entity(tableName = "stories_image")
data class StoriesImageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "file_path")
    val filePath: String? = null
)
