/*
 * A start and end pair of Long values, compared by value as a data class.
 */
package tech.torravel.fitapps_notification.data

internal data class PeriodMillis(
    val startAt: Long,
    val endAt: Long
)
