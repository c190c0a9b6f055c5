/*
 * Immutable playlist entry that pairs an exercise with its block position, optional media data and
 * generated video, and status flags. A new item starts InQueue, not completed and unmuted, with no
 * media or video. All fields are val, so a change means building a new instance, such as with
 * copy.
 */
package tech.torravel.fitapps_workout_player.ui.model.playlist

import tech.torravel.fitapps_workout_player.data.ffmpeg.model.ExerciseVideo
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExerciseMediaData
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * position and blockIndex are not range-checked here, and equality compares every field, including
 * loadingState.
 */
data class PlaylistItem(
    val position: Int,
    val blockIndex: Int,
    val exercise: ExercisePlayer,
    val blockExerciseId: Int,
    val blockExerciseType: BlockExercisePlayer.Type,
    val exerciseMediaData: ExerciseMediaData? = null,
    val isCompleted: Boolean = false,
    val exerciseVideo: ExerciseVideo? = null,
    val loadingState: LoadingState = LoadingState.InQueue,
    val isMuted: Boolean = false
)
