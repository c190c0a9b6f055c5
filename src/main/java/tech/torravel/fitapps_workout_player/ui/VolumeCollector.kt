/*
 * Applies each emitted volume value to the controller's player.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class VolumeCollector(
    private val controller: WorkoutPlayerController,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) = with(controller) {
        // Throws CancellationException instead of applying the value once the collecting job is
        // cancelled.
        currentCoroutineContext().ensureActive()
        // Any Number subtype is accepted and converted with toFloat, so an Int 1 becomes 1.0f.
        exoPlayerState.setVolume(value.toFloat())
    }
}
