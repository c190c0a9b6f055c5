/*
 * Room type converter that stores a List<String> as one comma-joined String and splits it back.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter

class StringListConverter {

    @TypeConverter
    fun toString(stringList: List<String>?): String? {
        // An empty list joins to "" and is stored as null, so it reads back as null.
        return stringList?.joinToString(
            separator = SEPARATOR,
            transform = { it },
        ).takeIf { !it.isNullOrEmpty() }
    }

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        return value?.split(SEPARATOR)?.map {
            it
        }?.toList()
    }

    companion object {
        private const val SEPARATOR = ","
    }
}
