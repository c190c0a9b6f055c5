/*
 * Puts a FeedbackTextChanged event's text into the state's message field; other events fail the
 * cast.
 */
package tech.torravel.fitapps_nps.ui

internal class FeedbackTextChangedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        message = (event as NpsEvent.FeedbackTextChanged).text,
    )
}
