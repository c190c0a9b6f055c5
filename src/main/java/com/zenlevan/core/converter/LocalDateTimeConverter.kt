/*
 * Room type converter that maps LocalDateTime to a Long through DateConvertUtils and back, with
 * null staying null on either side.
 */
package com.zenlevan.core.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.DateConvertUtils

class LocalDateTimeConverter {

    @TypeConverter
    fun toLong(dateTime: LocalDateTime?): Long? = dateTime?.let { DateConvertUtils.convertToTimestamp(it) }

    @TypeConverter
    fun fromLong(millis: Long?): LocalDateTime? = millis?.let { DateConvertUtils.convertToLocalDateTime(it) }
}
