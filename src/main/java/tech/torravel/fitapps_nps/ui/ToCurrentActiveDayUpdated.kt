/*
 * Wraps an active-day number in a CurrentActiveDayUpdated event.
 */
package tech.torravel.fitapps_nps.ui

internal suspend fun toCurrentActiveDayUpdated(
    activeDay: Int,
): NpsEvent = NpsEvent.CurrentActiveDayUpdated(
    activeDay = activeDay,
)
