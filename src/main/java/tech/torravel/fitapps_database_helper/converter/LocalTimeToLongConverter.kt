/*
 * Room type converter that keeps LocalTime columns as Long values from DateConvertUtils'
 * nano-timestamp conversion rather than the millisecond form. A null value stays null.
 */
package tech.torravel.fitapps_database_helper.converter

import androidx.room.TypeConverter
import java.time.LocalTime
import tech.torravel.fitapps_core.extention.DateConvertUtils

class LocalTimeToLongConverter {

    @TypeConverter
    fun toLong(time: LocalTime?): Long? {
        return time?.let {
            DateConvertUtils.convertToNanoTimestamp(it)
        }
    }

    @TypeConverter
    fun fromLong(nano: Long?): LocalTime? {
        return nano?.let {
            DateConvertUtils.convertToLocalTime(it)
        }
    }
}
