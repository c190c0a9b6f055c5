/*
 * Describes how a strategy's alarm was scheduled: either one trigger time or a window between two
 * wall-clock millisecond bounds, each tagged with the strategy id.
 */
package tech.torravel.fitapps_notification.data

sealed class ScheduleInfo {
    abstract val id: String
    abstract val allowWhileIdle: Boolean

    data class Exact(
        override val id: String,
        override val allowWhileIdle: Boolean,
        val triggerAt: Long
    ) : ScheduleInfo()

    data class Range(
        override val id: String,
        override val allowWhileIdle: Boolean,
        val triggerFrom: Long,
        val triggerTo: Long
    ) : ScheduleInfo()
}
