/*
 * Reducer that sets the state's email to null, leaving other fields unchanged.
 */
package tech.torravel.fitapps_nps.ui

internal object ClearEmailReducer : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        email = null,
    )
}
