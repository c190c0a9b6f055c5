package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.runtime.Composable
import com.zenlevan.workout.ui.prepare.model.PrepareWorkout
import java.time.Duration

// Motivation screen for a sample workout, events ignored.
val prepareToWorkoutMotivationScreenPreview: @Composable () -> Unit = {
    val sampleWorkout = PrepareWorkout.empty.copy(
        name = "Workout Name",
        imageUrl = "https://via.placeholder.com/150",
        duration = Duration.ofSeconds(60L),
        rating = 200.0f,
        category = "Legs",
    )

    PrepareToWorkoutMotivationScreen(
        workout = sampleWorkout,
        onEvent = {},
    )
}
