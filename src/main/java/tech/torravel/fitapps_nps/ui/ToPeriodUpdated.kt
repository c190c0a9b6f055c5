/*
 * Wraps a period number in a PeriodUpdated event.
 */
package tech.torravel.fitapps_nps.ui

internal suspend fun ToPeriodUpdated(
    period: Int,
): NpsEvent = NpsEvent.PeriodUpdated(
    period = period,
)
