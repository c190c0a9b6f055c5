/*
 * Returns the current Unix time in whole seconds; integer division drops leftover milliseconds.
 */
package tech.torravel.fitapps_analytics.utils

private const val MILLIS_IN_SECOND = 1000L

object TimeUtils {
    fun currentEpochSeconds(): Long = System.currentTimeMillis() / MILLIS_IN_SECOND
}
