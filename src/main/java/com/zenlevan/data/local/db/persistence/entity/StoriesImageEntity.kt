package com.zenlevan.data.local.db.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "stories_image")
data class StoriesImageEntity(
    @PrimaryKey
    val id: Int = 0,
    @ColumnInfo(name = "image_url")
    val imageUrl: String,
    @ColumnInfo(name = "file_path")
    val filePath: String? = null
)
