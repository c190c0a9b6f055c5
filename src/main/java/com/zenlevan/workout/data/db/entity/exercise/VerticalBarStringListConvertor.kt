/*
 * Converts a string list to one pipe-joined column for Room, and back.
 */
package com.zenlevan.workout.data.db.entity.exercise

import androidx.room.TypeConverter

class VerticalBarStringListConvertor {

    companion object {
        private const val SEPARATOR = "|"
    }

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        // An empty list joins to an empty string and is stored as null.
        return stringList?.joinToString(SEPARATOR) {it}
            .takeIf { !it.isNullOrEmpty() }
    }

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        // A stored null reads back as null, so an empty list returns as null rather than as an
        // empty list.
        return value?.split(SEPARATOR)?.toList()
    }
}
