package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.runtime.Composable

// Welcome screen for a sample user name, events ignored.
val prepareToWorkoutWelcomeScreenPreview: @Composable () -> Unit = {
    PrepareWelcomeScreen(
        userName = "John",
        onPostAction = {},
    )
}
