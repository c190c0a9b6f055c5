/*
 * Declares suspending callbacks that report, for one playlist item, its loaded exercise media
 * data, a ready video and loading-state changes.
 */
package tech.torravel.fitapps_workout_player.ui

import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.ui.model.playlist.LoadingState
import tech.torravel.fitapps_workout_player.ui.model.playlist.PlaylistItem

interface ExerciseMediaManagerListener {
    suspend fun onExerciseMediaDataLoaded(
        item: PlaylistItem,
        exerciseMediaData: ExerciseMediaData,
    )
    suspend fun onVideoReady(
        item: PlaylistItem,
        media: ExerciseVideo,
    )
    /**
     * Every callback is suspend, so the caller waits until the implementer's work returns.
     */
    suspend fun onUpdateLoadingState(
        item: PlaylistItem,
        loadingState: LoadingState,
    )
}
