/*
 * Logs player errors together with the currently selected media item, then moves on by calling
 * playNext(false).
 */
package tech.torravel.fitapps_workout_player.ui

import androidx.media3.common.PlaybackException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

private class PlaybackErrorCollector(
    private val controller: WorkoutPlayerController,
) : FlowCollector<PlaybackException> {
    override suspend fun emit(value: PlaybackException) {
        // Throws if the collecting coroutine was cancelled, so nothing is logged or advanced after
        // cancellation.
        currentCoroutineContext().ensureActive()
        val exercise = controller.selectedMediaItem.value
        val error = RuntimeException("Error while playing video with exercise: $exercise", value)
        GlobalExceptionLogger.logException(error)
        controller.playNext(false)
    }
}
