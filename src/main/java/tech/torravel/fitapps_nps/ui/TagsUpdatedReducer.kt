/*
 * Replaces the state's tags with a TagsUpdated event's tags; other events fail the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class TagsUpdatedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        tags = (event as NpsEvent.TagsUpdated).tags,
    )
}
