/*
 * Lets Room store LocalTime columns as text and rebuild them when reading; a null value stays null
 * in both directions.
 */
package tech.jalmelio.fitapps_fasting_core.data.local.db.converter

import androidx.room.TypeConverter
import java.time.LocalTime

internal class LocalTimeConverter {

    @TypeConverter
    fun toSting(time: LocalTime?): String? = time?.toString()

    @TypeConverter
    fun fromString(time: String?): LocalTime? = time?.let { LocalTime.parse(it) }
}
