/*
 * Adapts a modification-scope block into a plain coroutine block by binding a scope fixed at
 * construction.
 */
package tech.torravel.fitapps_arch.mvi

import kotlinx.coroutines.CoroutineScope

/**
 * Блок корутины, вызывающий [block] со скоупом [MviViewModel<*, *, *>.ModificationScope]
 */
internal class ExecuteBlockScope(
    private val block: suspend MviViewModel<*, *, *>.ModificationScope.(CoroutineScope) -> Unit,
    private val scope: MviViewModel<*, *, *>.ModificationScope,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The stored scope is the receiver, and the coroutine scope given at invocation is the
        // argument.
        block(scope, coroutineScope)
    }
}
