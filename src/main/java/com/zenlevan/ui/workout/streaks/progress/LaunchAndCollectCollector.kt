/*
 * Dispatches each emitted effect to its callback: Close calls onClose, and ShowInfo passes its
 * source string to navigateToInfo.
 */
package com.zenlevan.ui.workout.streaks.progress

import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressEffect
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class LaunchAndCollectCollector<T>(
    private val onClose: () -> Unit,
    private val navigateToInfo: (String) -> Unit,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Checks for cancellation first, so an effect that arrives after the scope is cancelled
        // throws instead of running a callback.
        currentCoroutineContext().ensureActive()
        // T must carry StreakProgressEffect values; anything else throws ClassCastException here.
        when (val effect = value as StreakProgressEffect) {
            StreakProgressEffect.Close -> onClose.invoke()
            is StreakProgressEffect.ShowInfo -> navigateToInfo.invoke(effect.source)
        }
    }
}
