package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.runtime.Composable

// Space screen with default arguments, events ignored.
val prepareToWorkoutSpaceScreenPreview: @Composable () -> Unit = {
    PrepareToWorkoutSpaceScreen(
        onPostAction = {},
    )
}
