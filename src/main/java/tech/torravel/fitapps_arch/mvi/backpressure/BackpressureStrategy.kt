package tech.torravel.fitapps_arch.mvi.backpressure

import tech.torravel.fitapps_arch.mvi.MviViewModel

/**
 * Controls how events are processed when they arrive faster than they can be handled.
 *
 * Strategies define whether events are processed immediately, queued, dropped,
 * or replaced by the latest event.
 *
 * Related:
 * - [SuspendBackpressureStrategy]
 * - [DropLatestBackpressureStrategy]
 * - [DropOldestBackpressureStrategy]
 * - [DefaultBackpressureStrategy]
 */
interface BackpressureStrategy {
    /**
     * Called for each event with its scope. An implementation may run, delay or skip handleEvent,
     * or cancel jobs of earlier scopes.
     */
    suspend fun withBackpressure(
        scope: MviViewModel<*, *, *>.ModificationScope, handleEvent: () -> Unit
    )
}
