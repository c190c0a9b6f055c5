/*
 * Transform holding loaded exercise media data; each call returns a copy of the given playlist
 * item with that data attached and other fields kept.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerOnExerciseMediaDataLoaded(
    private val exerciseMediaData: ExerciseMediaData,
) : (PlaylistItem) -> PlaylistItem {
    override fun invoke(it: PlaylistItem): PlaylistItem {
        return it.copy(
            exerciseMediaData = exerciseMediaData
        )
    }
}
