/*
 * Room type converter that stores LocalDateTime columns as Long timestamps through
 * DateConvertUtils and reads them back. A null value stays null in both directions.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.DateConvertUtils

class LocalDateTimeToLongConverter {

    @TypeConverter
    fun toLong(dateTime: LocalDateTime?): Long? {
        return dateTime?.let {
            DateConvertUtils.convertToTimestamp(it)
        }
    }

    @TypeConverter
    fun fromLong(millis: Long?): LocalDateTime? {
        return millis?.let {
            DateConvertUtils.convertToLocalDateTime(it)
        }
    }
}
