/*
 * Dialog callback that pauses the workout video and tags the action with
 * PlayerActionSource.Player; it ignores the dialog argument.
 */
package com.zenlevan.ui.video.player

import com.afollestad.materialdialogs.MaterialDialog
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource

internal class VideoPlayerPauseDialogCallback(
    private val playerController: FitWorkoutPlayerController,
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        playerController.pauseVideo(PlayerActionSource.Player)
    }
}
