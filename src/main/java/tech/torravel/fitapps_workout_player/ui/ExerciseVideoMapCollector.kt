/*
 * Forwards each playlist item's exerciseVideo to the wrapped collector.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ExerciseVideoMapCollector(
    private val collector: FlowCollector<ExerciseVideo?>
) : FlowCollector<PlaylistItem?> {
    override suspend fun emit(value: PlaylistItem?) {
        // A null item is passed on as null, not dropped, so output count matches the source.
        collector.emit(value?.exerciseVideo)
    }
}
