/*
 * Compose controls for the video player. The mute, screen-mode, quick report, screen cast and
 * close buttons all pass an icon, ripple colour and tint choice to the private ControlButton,
 * which draws them inside an IconButtonRipple. PlayPauseButton draws a clickable circle and gives
 * its PlayButton or PlayerProgress child a content colour picked by provideContentColor.
 * NextButton and NavigateButton draw the next-exercise icon, and NextButton can pulse it. Extra
 * colours come from casting LocalExtraColors.current to ExtraColorsImpl, so the surrounding theme
 * must supply that type or the cast throws.
 */
package com.zenlevan.workout.ui.video.player.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.widgets.button.IconButtonRipple
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer
import com.zenlevan.workout.domain.exercise.ExerciseFitPlayer

/**
 * Length of one half of NextButton's pulse. With RepeatMode.Reverse, a full grow-and-shrink cycle
 * takes 1400 ms.
 */
private const val AnimationDurationMillis = 700

/**
 * The icon depends on exact float equality: 0f shows the muted icon, and any other value, even
 * 0.01f, shows unmuted. Because customTint is true, ControlButton passes Color.Unspecified, so the
 * drawable keeps its own colours.
 */
@Composable
fun ButtonMute(
    volumeValue: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = ControlButton(
    onClick = onClick,
    imageRes = if (volumeValue == 0f) R.drawable.ic_muted else R.drawable.ic_unmuted,
    rippleColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
    customTint = true,
    isLandscapeMode = true,
    modifier = modifier
)

/**
 * The isLandscapeMode parameter only picks the icon. ControlButton always receives true, so the
 * tint is textPrimaryInverted in both orientations.
 */
@Composable
fun ButtonFullPortraitMode(
    changeScreenModeClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLandscapeMode: Boolean = false
) = ControlButton(
    onClick = changeScreenModeClick,
    imageRes = if (isLandscapeMode) R.drawable.ic_portrait_screen else R.drawable.ic_full_screen_player,
    rippleColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
    customTint = false,
    isLandscapeMode = true,
    modifier = modifier
)

/**
 * The ripple uses onSurfacePrimary in landscape and Color.Unspecified in portrait. showBadge is
 * passed through to draw ControlButton's dot.
 */
@Composable
fun ButtonQuickReport(
    onClick: () -> Unit,
    showBadge: Boolean,
    isLandscapeMode: Boolean,
    modifier: Modifier = Modifier
) = ControlButton(
    onClick = onClick,
    imageRes = R.drawable.ic_quick_report,
    showBadge = showBadge,
    rippleColor = if (isLandscapeMode) (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary else Color.Unspecified,
    customTint = false,
    isLandscapeMode = isLandscapeMode,
    modifier = modifier
)

/**
 * Unlike ButtonMute and ButtonFullPortraitMode, the tint and ripple here follow the real
 * orientation: accentWhite ripple only in landscape.
 */
@Composable
fun ButtonScreenCast(
    screenCastClicked: () -> Unit,
    isLandscapeMode: Boolean,
    modifier: Modifier = Modifier
) = ControlButton(
    onClick = screenCastClicked,
    imageRes = R.drawable.ic_screen_cast,
    rippleColor = if (isLandscapeMode) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else Color.Unspecified,
    customTint = false,
    isLandscapeMode = isLandscapeMode,
    modifier = modifier
)

/**
 * Same orientation rules as ButtonScreenCast; quit is called on every tap.
 */
@Composable
fun CloseButton(
    quit: () -> Unit,
    isLandscapeMode: Boolean,
    modifier: Modifier = Modifier
) = ControlButton(
    onClick = quit,
    imageRes = R.drawable.ic_close,
    rippleColor = if (isLandscapeMode) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else Color.Unspecified,
    customTint = false,
    isLandscapeMode = isLandscapeMode,
    modifier = modifier
)

/**
 * The tap target is a fixed 96 dp circle. Its content is chosen from three flags: nothing when
 * playPauseVisible is false, PlayButton when paused in portrait, and PlayerProgress in every other
 * case.
 */
@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    playButtonEnable: Boolean,
    exercise: ExercisePlayer,
    exerciseProgress: ExerciseProgress?,
    doPause: () -> Unit,
    doResume: () -> Unit,
    playNext: () -> Unit,
    modifier: Modifier = Modifier,
    shouldShowNextButton: Boolean = false,
    playPauseVisible: Boolean = true,
    isLandscapeMode: Boolean = false
) {
    Box(
        modifier = modifier
            .size(96.dp)
            .aspectRatio(1f)
            .clip(CircleShape)
            .let {
                // The strokeColor disc is drawn only when the next button is shown. Otherwise the
                // modifier chain passes through unchanged.
                if (shouldShowNextButton) {
                    it.background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
                } else it
            }
            .clickable(enabled = playButtonEnable) {
                // The playing state alone decides which callback runs. Nothing runs while
                // playButtonEnable is false.
                if (isPlaying) doPause() else doResume()
            }
    ) {
        // PlayButton reads this colour from LocalContentColor as its fill, so the colour must be
        // provided above both children.
        CompositionLocalProvider(
            LocalContentColor provides provideContentColor(
                exercise.activityType,
                isLandscapeMode
            )
        ) {
            if (playPauseVisible) {
                // Example: with isPlaying false and isLandscapeMode true, PlayerProgress is still
                // shown, because the play icon only replaces progress in portrait.
                if (!isPlaying && !isLandscapeMode) PlayButton()
                else PlayerProgress(
                    exerciseProgress = exerciseProgress,
                    playNext = playNext,
                    shouldShowNextButton = shouldShowNextButton
                )
            }
        }
    }
}

@Composable
fun NextButton(
    showAnim: Boolean,
    playNext: () -> Unit,
    modifier: Modifier = Modifier,
    isLandscapeMode: Boolean = false,
) {
    // The transition is created only inside the showAnim branch. Turning showAnim off removes it
    // from composition, and turning it on again restarts the pulse from 0.9.
    val (scale, tint) = if (showAnim) {
        val infiniteTransition = rememberInfiniteTransition()
        // Scale moves from 0.9 to 1.4 over 700 ms and back again, without end.
        val scale by infiniteTransition.animateFloat(
            initialValue = .9f,
            targetValue = 1.4f,
            animationSpec = infiniteRepeatable(
                animation = tween(AnimationDurationMillis),
                repeatMode = RepeatMode.Reverse
            )
        )

        // While pulsing, the icon uses the primary colour. When still, the scale is 1 and the tint
        // is accentWhite in landscape or textMain in portrait.
        scale to MaterialTheme.colors.primary
    } else 1f to if (isLandscapeMode) {
        (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    } else (LocalExtraColors.current as ExtraColorsImpl).textMain

    NavigateButton(
        onClick = playNext,
        icon = R.drawable.ic_next_exercise,
        tint = tint,
        scale = scale,
        isLandscapeMode = isLandscapeMode,
        modifier = modifier
    )
}

/**
 * Returns true only for COOL_DOWN and WARM_UP. A null type or any other type gives false.
 */
fun canShowSkipButton(blockExerciseType: BlockExercisePlayer.Type?) =
    blockExerciseType == BlockExercisePlayer.Type.COOL_DOWN ||
        blockExerciseType == BlockExercisePlayer.Type.WARM_UP

/**
 * When disabled, the tap is ignored but the tint stays as given. Only the ripple colour and the
 * horizontal padding depend on orientation.
 */
@Composable
fun NavigateButton(
    @DrawableRes icon: Int,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    scale: Float = 1f,
    isLandscapeMode: Boolean = false,
    enabled: Boolean = true,
) {
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        rippleColor = if (isLandscapeMode) (LocalExtraColors.current as ExtraColorsImpl).accentWhite else Color.Unspecified,
        enabled = enabled
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = if (isLandscapeMode) 20.dp else 40.dp)
                .scale(scale)
                .size(32.dp),
            tint = tint
        )
    }
}

/**
 * Fills the parent, which is the 96 dp circle in PlayPauseButton, with a circle in the provided
 * content colour, and centres the play image on it.
 */
@Composable
private fun PlayButton(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalContentColor.current, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_play_exercise),
            contentDescription = null
        )
    }
}

/**
 * Shared body of the five top-bar buttons. Tint and badge are set here, and the click and ripple
 * are handled by IconButtonRipple.
 */
@Composable
private fun ControlButton(
    onClick: () -> Unit,
    isLandscapeMode: Boolean,
    imageRes: Int,
    modifier: Modifier = Modifier,
    rippleColor: Color = Color.Unspecified,
    customTint: Boolean = false,
    showBadge: Boolean = false
) {
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        rippleColor = rippleColor
    ) {
        Box {
            Icon(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = 2.dp, top = 2.dp),
                tint = if (!customTint) {
                    if (isLandscapeMode) (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted
                    else (LocalExtraColors.current as ExtraColorsImpl).textPrimary
                } else Color.Unspecified
            )

            // The badge is an 8 dp error-coloured dot with a 1 dp surfacePrimary ring, pinned to
            // the top-end corner over the icon.
            if (showBadge) {
                Box(
                    modifier = Modifier
                        .size(8.dp)
                        .border(
                            width = 1.dp,
                            color = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary,
                            shape = CircleShape
                        )
                        .background(MaterialTheme.colors.error, CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

/**
 * Marked composable because it reads MaterialTheme.colors from the current composition.
 */
@Composable
private fun provideContentColor(
    activityType: ExercisePlayer.ActivityType,
    isLandscapeMode: Boolean,
) = when {
    // Rest exercises in portrait use RestContentColor. Everything else, including rest in
    // landscape, uses the primary colour.
    activityType == ExercisePlayer.ActivityType.REST && !isLandscapeMode -> RestContentColor
    else -> MaterialTheme.colors.primary
}

/**
 * Shows the muted icon, since the volume is exactly 0f.
 */
@Preview
@Composable
private fun ButtonMutePreview() {
    FitScaffold {
        ButtonMute(
            volumeValue = 0f,
            onClick = {}
        )
    }
}

/**
 * Portrait mode, so the full-screen icon is shown.
 */
@Preview
@Composable
private fun ButtonFullPortraitModePreview() {
    FitScaffold {
        ButtonFullPortraitMode(
            changeScreenModeClick = {},
            isLandscapeMode = false
        )
    }
}

@Preview
@Composable
private fun ButtonScreenCastPreview() {
    FitScaffold {
        ButtonScreenCast(
            screenCastClicked = {},
            isLandscapeMode = false
        )
    }
}

@Preview
@Composable
private fun CloseButtonPreview() {
    FitScaffold {
        CloseButton(
            quit = {},
            isLandscapeMode = false
        )
    }
}

/**
 * With isPlaying true, the preview shows PlayerProgress at half progress. playButtonEnable is
 * false, so tapping does nothing.
 */
@Preview
@Composable
private fun PlayPauseButtonPreview() {
    FitScaffold {
        PlayPauseButton(
            isPlaying = true,
            playButtonEnable = false,
            exercise = ExerciseFitPlayer(
                id = 0,
                name = "Exercise",
                preview = "",
                introDuration = java.time.Duration.ZERO,
                activityType = ExercisePlayer.ActivityType.FITNESS,
                activityDataType = ExercisePlayer.ActivityDataType.TIME,
                activityDataValue = 30f,
                isFirstUniqueExerciseInWorkout = false,
                workoutTypeId = 0,
            ),
            exerciseProgress = ExerciseProgress.Time(valueLeft = 1, isCompleted = false, isIntro = false, progress = 0.5f),
            doPause = {
            },
            doResume = {
            },
            playNext = {
            }
        )
    }
}

/**
 * Uses the default portrait layout with showAnim true, so the icon pulses in the primary colour.
 */
@Preview
@Composable
private fun NextButtonPreview() {
    FitScaffold {
        NextButton(
            showAnim = true,
            playNext = {}
        )
    }
}
