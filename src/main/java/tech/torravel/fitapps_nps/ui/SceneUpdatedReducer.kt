/*
 * Sets currentScene from a SceneUpdated event; other event types fail the cast with
 * ClassCastException.
 */
package tech.torravel.fitapps_nps.ui

internal class SceneUpdatedReducer(
    private val event: NpsEvent,
) : (NpsState) -> NpsState {

    override fun invoke(changeState: NpsState): NpsState = changeState.copy(
        currentScene = (event as NpsEvent.SceneUpdated).scene,
    )
}
