/*
 * Room type converter that stores a LocalDate as a Long timestamp through DateConvertUtils and
 * restores it, passing null through unchanged both ways.
 */
package com.zenlevan.core.converter

import androidx.room.TypeConverter
import java.time.LocalDate
import tech.torravel.fitapps_core.extention.DateConvertUtils

class LocalDateConverter {

    @TypeConverter
    fun toLong(date: LocalDate?): Long? = date?.let { DateConvertUtils.convertToTimestamp(it) }

    @TypeConverter
    fun fromLong(millis: Long?): LocalDate? = millis?.let { DateConvertUtils.convertToLocalDate(it) }
}
