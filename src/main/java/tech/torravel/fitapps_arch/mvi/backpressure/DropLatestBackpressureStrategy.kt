package tech.torravel.fitapps_arch.mvi.backpressure

import kotlinx.coroutines.sync.Mutex
import tech.torravel.fitapps_arch.mvi.MviViewModel

class DropLatestBackpressureStrategy : BackpressureStrategy {
    private val mutex = Mutex()

    override suspend fun withBackpressure(
        scope: MviViewModel<*, *, *>.ModificationScope, handleEvent: () -> Unit
    ) {
        // A new event is ignored while the previous one is still being handled
        if (mutex.isLocked) return
        mutex.lock()
        try {
            handleEvent()
            // The lock is held until this event's jobs finish, so events arriving during those
            // jobs are dropped as well.
            scope.awaitJobs()
        } finally {
            mutex.unlock()
        }
    }
}
