/*
 * Lazily formats a message saying the scope's event left the state unchanged.
 */
package tech.torravel.fitapps_arch.mvi

internal fun MviViewModel<*, *, *>.stateUnchangedMessage(
    scope: MviViewModel<*, *, *>.ModificationScope,
    newState: Any?,
): () -> String = { "the state did not change after the event ${scope.event}.\nstate: $newState" }
