/*
 * Holds fixed composable lambdas that each draw one player control (mute, full portrait, screen
 * cast, close, play/pause, next) with constant arguments and empty callbacks. Each lambda is a val
 * of an object, so it is built once and the same instance can be reused.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.runtime.Composable
import com.zenlevan.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer
import java.time.Duration
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

internal object `ComposableSingletons$VideoPlayerButtonsComponentsKt` {

    internal val lambda_1: @Composable () -> Unit = {
        ButtonMute(0.0f, {})
    }

    internal val lambda_2: @Composable () -> Unit = {
        ButtonFullPortraitMode({})
    }

    internal val lambda_3: @Composable () -> Unit = {
        ButtonScreenCast({}, true)
    }

    internal val lambda_4: @Composable () -> Unit = {
        CloseButton({}, true)
    }

    /**
     * The sample ExerciseFitPlayer and Repetition progress are built inside the lambda body, so
     * they are created anew on every run of the lambda rather than once with the object.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PlayPauseButton(
            true,
            true,
            ExerciseFitPlayer(
                1,
                "Test Exercise",
                "",
                Duration.ZERO,
                ExercisePlayer.ActivityType.FITNESS,
                ExercisePlayer.ActivityDataType.TIME,
                10.0f,
                isFree = true,
                round = 1,
            ),
            ExerciseProgress.Repetition(3, false, false, 7, 10),
            {},
            {},
            {},
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        NextButton(true, {})
    }
}
