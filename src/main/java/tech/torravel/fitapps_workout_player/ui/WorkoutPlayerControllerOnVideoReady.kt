/*
 * Transform holding a prepared exercise video; each call returns a copy of the item with it, which
 * the intro countdown then reads.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerOnVideoReady(
    private val exerciseVideo: ExerciseVideo,
) : (PlaylistItem) -> PlaylistItem {
    override fun invoke(it: PlaylistItem): PlaylistItem {
        return it.copy(
            exerciseVideo = exerciseVideo
        )
    }
}
