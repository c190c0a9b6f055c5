/*
 * Stores a RatingChanged event's rating in state; any other event type fails the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class RatingChangedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        rating = (event as NpsEvent.RatingChanged).rating,
    )
}
