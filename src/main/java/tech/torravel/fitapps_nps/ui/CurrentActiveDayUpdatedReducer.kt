/*
 * Stores the active day from a CurrentActiveDayUpdated event; other event types fail the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class CurrentActiveDayUpdatedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        currentActiveDay = (event as NpsEvent.CurrentActiveDayUpdated).activeDay,
    )
}
