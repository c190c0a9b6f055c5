/*
 * Room type converter that stores LocalDate columns as Long timestamps through DateConvertUtils
 * and restores them. A null value maps to null either way.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter
import java.time.LocalDate
import tech.torravel.fitapps_core.extention.DateConvertUtils

class LocalDateToLongConverter {

    @TypeConverter
    fun toLong(date: LocalDate?): Long? {
        return date?.let {
            DateConvertUtils.convertToTimestamp(it)
        }
    }

    @TypeConverter
    fun fromLong(millis: Long?): LocalDate? {
        return millis?.let {
            DateConvertUtils.convertToLocalDate(it)
        }
    }
}
