/*
 * Runs each handler at once, with no waiting or dropping; MviViewModel uses it unless
 * getBackpressureStrategy is overridden.
 */
package tech.torravel.fitapps_arch.mvi.backpressure

import tech.torravel.fitapps_arch.mvi.MviViewModel

class DefaultBackpressureStrategy : BackpressureStrategy {
    override suspend fun withBackpressure(
        scope: MviViewModel<*, *, *>.ModificationScope, handleEvent: () -> Unit
    ) {
        handleEvent()
    }
}
