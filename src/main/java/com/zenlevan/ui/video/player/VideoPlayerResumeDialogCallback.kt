/*
 * Dialog callback that asks the player controller to reload exercises and resume playback. It
 * attributes the action to PlayerActionSource.Player and does not use the dialog.
 */
package com.zenlevan.ui.video.player

import com.afollestad.materialdialogs.MaterialDialog
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController
import com.zenlevan.workout.ui.video.player.models.PlayerActionSource

internal class VideoPlayerResumeDialogCallback(
    private val playerController: FitWorkoutPlayerController,
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        playerController.tryReloadExercisesAndResume(PlayerActionSource.Player)
    }
}
