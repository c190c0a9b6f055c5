/*
 * Copies the email from a FeedbackEmailChanged event into state; other event types fail the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class FeedbackEmailChangedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        email = (event as NpsEvent.FeedbackEmailChanged).email,
    )
}
