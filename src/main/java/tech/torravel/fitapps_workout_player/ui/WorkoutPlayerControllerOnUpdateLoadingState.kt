/*
 * Transform holding one loading state; each call returns a copy of the given playlist item with
 * that state and other fields kept.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

internal class WorkoutPlayerControllerOnUpdateLoadingState(
    private val loadingState: LoadingState,
) : (PlaylistItem) -> PlaylistItem {
    override fun invoke(it: PlaylistItem): PlaylistItem {
        return it.copy(
            loadingState = loadingState,
        )
    }
}
