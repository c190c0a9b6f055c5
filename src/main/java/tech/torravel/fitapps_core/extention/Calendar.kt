/*
 * Converts the zone's raw UTC offset, without daylight saving, to whole hours, so +5:30 gives 5.
 */
package tech.torravel.fitapps_core.extention

import java.util.Calendar
import java.util.concurrent.TimeUnit

fun Calendar.timeZoneInHours(): Long = TimeUnit.HOURS.convert(
    timeZone.rawOffset.toLong(),
    TimeUnit.MILLISECONDS
)
