/*
 * Each property here is a parameterless composable that calls one player button with fixed
 * arguments and empty callbacks. The lambdas take no input and keep no state, so one stored
 * instance can be invoked from any composition without changing what it shows.
 */
package com.zenlevan.workout.ui.video.player.components

import androidx.compose.runtime.Composable
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import java.time.Duration
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

// Shared composable lambdas used by the player button previews.
object `ComposableSingletons$VideoPlayerButtonsComponentsKt` {

    /**
     * The first argument is 0f and the callback is empty, so tapping the button does nothing.
     */
    internal val `lambda$-94259359`: @Composable () -> Unit = {
        ButtonMute(0f, {})
    }

    internal val `lambda$925526869`: @Composable () -> Unit = {
        ButtonFullPortraitMode({})
    }

    internal val `lambda$697666067`: @Composable () -> Unit = {
        ButtonScreenCast({}, true)
    }

    internal val `lambda$2109220496`: @Composable () -> Unit = {
        CloseButton({}, true)
    }

    /**
     * The ExerciseFitPlayer is built inside the lambda body, so a new instance is created each
     * time this content composes. It has a zero duration and an empty gifUrl. The three callbacks
     * are empty.
     */
    internal val `lambda$1813776570`: @Composable () -> Unit = {
        PlayPauseButton(
            true,
            true,
            ExerciseFitPlayer(
                id = 1,
                titleRes = "Test Exercise",
                gifUrl = "",
                duration = Duration.ZERO,
                type = ExercisePlayer.ActivityType.FITNESS,
                dataType = ExercisePlayer.ActivityDataType.TIME,
                metValue = 10f,
                favorite = true,
                allowFavorite = 1
            ),
            ExerciseProgress.Repetition(3, false, false, 7, 10),
            {},
            {},
            {}
        )
    }

    /**
     * Passes true with an empty callback, so the button renders but has no effect when pressed.
     */
    internal val `lambda$90749819`: @Composable () -> Unit = {
        NextButton(true, {})
    }
}
