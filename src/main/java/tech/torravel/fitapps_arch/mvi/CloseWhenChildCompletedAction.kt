/*
 * Builds a callback that marks the given modification scope as closed.
 */
package tech.torravel.fitapps_arch.mvi

internal fun closeWhenChildCompletedAction(
    scope: MviViewModel<*, *, *>.ModificationScope,
): () -> Unit =
    { scope.isClosed = true }
