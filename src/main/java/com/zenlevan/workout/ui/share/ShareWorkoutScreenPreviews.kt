/*
 * Renders the share workout screen and the share app dialog with fixed sample data, each in a
 * private composable lambda whose callbacks do nothing.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.runtime.Composable
import com.zenlevan.workout.ui.share.model.ShareWorkoutState
import java.time.Duration
import tech.torravel.fitapps_socialshare.SocialShareApp

// Sample share screen with two background images and two share targets.
private val shareWorkoutContentPreview = @Composable {
    // Starts from ShareWorkoutState.initial, so fields not overridden here, such as preselectPage,
    // keep their initial values.
    val state = ShareWorkoutState.initial.copy(
        workoutData = ShareWorkoutState.WorkoutData(
            duration = Duration.ofMinutes(30),
            exercisesCount = 10,
            kcal = 100f,
            emoji = "🔥"
        ),
        images = listOf(
            "https://cdn.example/share/backgrounds/bg_female_1.jpg",
            "https://cdn.example/share/backgrounds/bg_female_2.jpg",
        ),
        selectedApp = SocialShareApp.FACEBOOK,
    )
    // The state's fields are passed one by one, but availableApps is given directly instead of
    // being read from state.
    ShareWorkoutContent(
        images = state.images,
        preselectPage = state.preselectPage,
        workoutData = state.workoutData,
        selectedApp = state.selectedApp,
        availableApps = listOf(SocialShareApp.FACEBOOK, SocialShareApp.INSTAGRAM),
        onClose = {},
        onShare = { _, _ -> },
    )
}

/**
 * Uses the same two apps as the content preview, and picking one has no effect.
 */
private val shareAppDialogPreview = @Composable {
    ShareAppDialog(
        appsList = listOf(SocialShareApp.FACEBOOK, SocialShareApp.INSTAGRAM),
        onSharePicked = {},
    )
}
