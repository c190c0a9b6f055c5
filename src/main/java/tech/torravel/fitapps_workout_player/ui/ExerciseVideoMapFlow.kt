/*
 * Presents a playlist item flow as an ExerciseVideo flow by mapping each item through
 * ExerciseVideoMapCollector.
 */
package tech.torravel.fitapps_workout_player.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

class ExerciseVideoMapFlow(
    private val source: Flow<PlaylistItem?>
) : Flow<ExerciseVideo?> {
    override suspend fun collect(collector: FlowCollector<ExerciseVideo?>) {
        // Each collect re-subscribes to the source, giving one output per item.
        source.collect(ExerciseVideoMapCollector(collector))
    }
}
