/*
 * Provides a fixed sample of the exercise details screen. It is one shared composable lambda that
 * passes constant flags, a top padding of 99, a new ExoPlayer state and a filled-in
 * ExerciseDetails to ExerciseDetailsComponent.
 */
package com.zenlevan.ui.workout.exercise

import androidx.compose.runtime.Composable
import com.zenlevan.workout.domain.Equipment
import com.zenlevan.workout.domain.exercise.ExerciseDetails
import tech.torravel.exoplayer_compose.rememberExoPlayerState

object ExerciseDetailsScreenSingletons {
    /**
     * All boolean arguments are false and videoError is null. The sample has three tags and three
     * equipment items from List(3), with ids 0 to 2 and names "equip 0" to "equip 2". It also has
     * three breath steps and four instructions, and the retry callback does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        val isFavorite = false
        val showFavoriteStateError = false
        val videoError = null
        val isScrolledDown = false
        val topPadding = 99
        val player = rememberExoPlayerState()
        ExerciseDetailsComponent(
            isLoading = isFavorite,
            isFavorite = showFavoriteStateError,
            videoError = videoError,
            isScrolledDown = isScrolledDown,
            topPadding = topPadding,
            exerciseDetails = ExerciseDetails(
                id = 11,
                name = "Lorem Ipsum",
                description = "",
                tags = listOf("Tag 1", "Tag 2", "Tag 3"),
                equipment = List(3) { index ->
                    Equipment(
                        id = index,
                        name = "equip $index", translated = "equip $index", imageUrl = "https://picsum.photos/68/68", type = "equip $index",
                    )
                },
                breaths = listOf(
                    "Stand with your feet shoulder-width apart.",
                    "Begin by performing a squat: lower your hips back with an inhale, stand up and raise one leg to the side with an exhale",
                    "Repeat and alternate"
                ),
                instructions = listOf(
                    "Keep the lifted leg straight",
                    "Reach up with your chest",
                    "You should feel the burn in your glutes and outer thigh",
                    "Stay balanced, don't tilt your torso to the side."
                ),
            ),
            videPlayerState = player,
            onRetryClick = {  })
    }
}
