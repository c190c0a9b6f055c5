package com.zenlevan.workout.ui.video.player.screen

import androidx.compose.runtime.MutableState

private class LandscapeAutoResume(
    private val userPaused: Boolean,
    private val doPause: (userAction: Boolean) -> Unit,
    private val doResume: (userAction: Boolean) -> Unit,
    private val screenCastInstructionIsVisibleState: MutableState<Boolean>,
    private val screenCastWasClickedState: MutableState<Boolean>
) {
    fun invoke() {
        // Once the cast instruction is closed after a cast click, restore the user's playback choice
        if (!screenCastInstructionIsVisibleState.value && screenCastWasClickedState.value) {
            // Both branches pass userAction = false, so the saved userPaused flag alone picks
            // pause or resume.
            if (userPaused) {
                doPause(false)
            } else {
                doResume(false)
            }
        }
    }
}
