/*
 * Room type converter that stores an integer list as one comma-joined string column and parses it
 * back into integers.
 */
package com.zenlevan.core.converter

import androidx.room.TypeConverter

class ListWithIntsConverter {

    @TypeConverter
    fun toString(values: List<Int>?): String? = values
        ?.joinToString(separator = SEPARATOR) { value -> value.toString() }
        ?.takeIf { value -> value.isNotEmpty() }

    @TypeConverter
    fun fromString(value: String?): List<Int>? = value
        ?.split(SEPARATOR)
        ?.mapNotNull(String::toIntOrNull)

    companion object {

        private const val SEPARATOR = ","

    }

}
