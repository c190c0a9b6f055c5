/*
 * Before each new event is handled, the jobs of the previous event's scope are cancelled, so only
 * the latest event's coroutines keep running. MviViewModel caches one instance per event class, so
 * this applies per class.
 */
package tech.torravel.fitapps_arch.mvi.backpressure

import tech.torravel.fitapps_arch.mvi.MviViewModel

class DropOldestBackpressureStrategy : BackpressureStrategy {
    private var currentScope: MviViewModel<*, *, *>.ModificationScope? = null

    override suspend fun withBackpressure(
        scope: MviViewModel<*, *, *>.ModificationScope, handleEvent: () -> Unit
    ) {
        currentScope?.jobs?.forEach { it.cancel() }
        currentScope = scope
        handleEvent()
    }
}
