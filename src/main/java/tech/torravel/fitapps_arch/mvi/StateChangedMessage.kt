/*
 * Lazily formats a message pairing the scope's event with the previous and new state.
 */
package tech.torravel.fitapps_arch.mvi

internal fun MviViewModel<*, *, *>.stateChangedMessage(
    scope: MviViewModel<*, *, *>.ModificationScope,
    previousState: Any?,
    newState: Any?,
): () -> String = {
    "Event ${scope.event} changed state:\nwas    $previousState\nbecame $newState"
}
