package tech.torravel.fitapps_step_tracker.data.db

import androidx.room.TypeConverter
import java.time.LocalDate

/**
 * Stores LocalDate as ISO text (e.g. 2024-01-31), the form SQLite's date() function reads, which
 * the DAO queries compare with.
 */
class LocalDateTypeConverter {

    @TypeConverter
    fun fromLocalDate(date: LocalDate?): String? = date?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }
}
