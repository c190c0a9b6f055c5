/*
 * Handles events one at a time, per cached instance: each call holds the mutex through the handler
 * and all jobs it launched.
 */
package tech.torravel.fitapps_arch.mvi.backpressure

import kotlinx.coroutines.sync.Mutex
import tech.torravel.fitapps_arch.mvi.MviViewModel

class SuspendBackpressureStrategy : BackpressureStrategy {
    private val mutex = Mutex()

    override suspend fun withBackpressure(
        scope: MviViewModel<*, *, *>.ModificationScope, handleEvent: () -> Unit
    ) {
        mutex.lock()
        try {
            handleEvent()
            // Without this, the next event could start while this event's coroutines still change
            // state.
            scope.awaitJobs()
        } finally {
            mutex.unlock()
        }
    }
}
