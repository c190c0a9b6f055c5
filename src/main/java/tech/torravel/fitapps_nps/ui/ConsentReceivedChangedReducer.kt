/*
 * Copies the event's consent flag into state; an event that is not ConsentReceivedChanged fails
 * the cast with ClassCastException.
 */
package tech.torravel.fitapps_nps.ui

internal class ConsentReceivedChangedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        consentReceived = (event as NpsEvent.ConsentReceivedChanged).consentReceived,
    )
}
