/*
 * Sets the state's period from a PeriodUpdated event; other event types fail the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class PeriodUpdatedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        period = (event as NpsEvent.PeriodUpdated).period,
    )
}
