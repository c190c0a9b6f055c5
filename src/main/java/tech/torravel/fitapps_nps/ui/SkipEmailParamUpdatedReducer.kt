/*
 * Copies the skip-email flag from a SkipEmailParamUpdated event into needToSkipInputtingEmail;
 * other events fail the cast.
 */
package tech.torravel.fitapps_nps.ui

internal class SkipEmailParamUpdatedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        needToSkipInputtingEmail = (event as NpsEvent.SkipEmailParamUpdated).needToSkipEmail
    )
}
