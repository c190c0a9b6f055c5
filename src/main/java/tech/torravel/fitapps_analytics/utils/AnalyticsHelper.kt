/*
 * Gives the default time zone's standard offset from UTC, in whole hours.
 */
package tech.torravel.fitapps_analytics.utils

import java.util.TimeZone
import java.util.concurrent.TimeUnit

object AnalyticsHelper {
    fun getTimeZoneOffset(): Int {
        val localTimezone = TimeZone.getDefault()
        val offsetInMillis = localTimezone.rawOffset
        // Truncates partial hours, so +5:30 gives 5.
        return TimeUnit.MILLISECONDS.toHours(offsetInMillis.toLong()).toInt()
    }
}
