/*
 * Room type converter that stores a LocalTime as nanoseconds since midnight, and accepts no nulls.
 */
package com.zenlevan.core.converter

import androidx.room.TypeConverter
import java.time.LocalTime

object LocalTimeConverter {

  @TypeConverter
  fun toLong(localTime: LocalTime): Long = localTime.toNanoOfDay()

  @TypeConverter
  fun fromLong(nanos: Long): LocalTime = LocalTime.ofNanoOfDay(nanos)
}
