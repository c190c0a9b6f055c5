/*
 * Builds the video player's circular and icon control buttons as stateless composables that take
 * state flags and click callbacks from the caller. Most public buttons pass through the private
 * ControlButton, which picks an icon tint and a ripple colour from landscape mode and hands off to
 * IconButtonRipple. PlayPauseButton switches between a play disc and the exercise progress view.
 * Its content colour depends on the activity type and is provided through LocalContentColor. Every
 * colour read from LocalExtraColors is cast to ExtraColorsImpl, so the theme must provide that
 * implementation or the cast throws.
 */
package com.zenlevan.ui.video.player.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.remember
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
import com.zenlevan.ui.video.player.models.ExerciseProgress

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer
import tech.torravel.fitapps_workout_player.domain.model.ExercisePlayer

/**
 * Length of one half of the NextButton pulse; with RepeatMode.Reverse a full grow-and-shrink cycle
 * takes 1400 ms.
 */
private const val AnimationDurationMillis = 700

@Composable
fun ButtonMute(
    volumeValue: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon switches on exact zero only, so 0.0f shows the muted icon and 0.01f shows the
    // unmuted one. customTint makes ControlButton pass Color.Unspecified, so the drawable keeps
    // its own colours.
    ControlButton(
        onClick = onClick,
        isLandscapeMode = true,
        imageRes = if (volumeValue == 0f) R.drawable.ic_muted else R.drawable.ic_unmuted,
        modifier = modifier,
        rippleColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        customTint = true,
    )
}

@Composable
fun ButtonFullPortraitMode(
    changeScreenModeClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLandscapeMode: Boolean = false,
) {
    // isLandscapeMode is fixed to true here, so the tint is always accentWhite; the parameter only
    // chooses between the portrait and full-screen icons.
    ControlButton(
        onClick = changeScreenModeClick,
        isLandscapeMode = true,
        imageRes = if (isLandscapeMode) R.drawable.ic_portrait_screen else R.drawable.ic_full_screen_player,
        modifier = modifier,
        rippleColor = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
    )
}

@Composable
fun ButtonScreenCast(
    screenCastClicked: () -> Unit,
    isLandscapeMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // In portrait, Color.Unspecified is passed on unchanged and IconButtonRipple decides the
    // ripple colour.
    val rippleColor = if (isLandscapeMode) {
        (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    } else {
        Color.Unspecified
    }
    ControlButton(
        onClick = screenCastClicked,
        isLandscapeMode = isLandscapeMode,
        imageRes = R.drawable.ic_screen_cast,
        modifier = modifier,
        rippleColor = rippleColor,
    )
}

@Composable
fun CloseButton(
    quit: () -> Unit,
    isLandscapeMode: Boolean,
    modifier: Modifier = Modifier,
) {
    // The ripple colour follows the same landscape rule as ButtonScreenCast, so both buttons match
    // on either orientation.
    val rippleColor = if (isLandscapeMode) {
        (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    } else {
        Color.Unspecified
    }
    ControlButton(
        onClick = quit,
        isLandscapeMode = isLandscapeMode,
        imageRes = R.drawable.ic_close,
        modifier = modifier,
        rippleColor = rippleColor,
    )
}

@Composable
fun PlayPauseButton(
    isPlaying: Boolean,
    playButtonEnable: Boolean,
    exercise: ExercisePlayer,
    progress: ExerciseProgress,
    doPause: () -> Unit,
    doResume: () -> Unit,
    playNext: () -> Unit,
    modifier: Modifier = Modifier,
    shouldShowNextButton: Boolean = false,
    playPauseVisible: Boolean = true,
    isLandscapeMode: Boolean = false,
) {
    // Clipping to CircleShape before the background and clickable keeps both the fill and the
    // touch ripple inside the 96 dp circle.
    var mutableModifier = modifier
        .size(96.dp)
        .aspectRatio(1f)
        .clip(CircleShape)
    if (shouldShowNextButton) {
        // The stroke-coloured disc is drawn only when the next button is shown beside this one.
        mutableModifier = mutableModifier.background((LocalExtraColors.current as ExtraColorsImpl).strokeColor)
    }
    // The lambda is keyed on isPlaying and both callbacks. Without those keys, a cached lambda
    // would keep an old isPlaying and could call doPause while the player is already paused.
    val onPlayPauseButtonClick = remember(isPlaying, doPause, doResume) {
        {
            if (isPlaying) {
                doPause()
            } else {
                doResume()
            }
        }
    }
    // When playButtonEnable is false the circle ignores taps, but its content still renders.
    mutableModifier = mutableModifier.clickable(playButtonEnable, onClick = onPlayPauseButtonClick)
    Box(
        modifier = mutableModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The colour is provided through LocalContentColor so that PlayButton and the progress
        // view read it without taking a colour parameter.
        val contentColor = provideContentColor(exercise.activityType, isLandscapeMode)
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            // When playPauseVisible is false the box stays sized and clickable but draws nothing
            // inside it.
            if (playPauseVisible) {
                // The play disc appears only when paused in portrait. In landscape the progress
                // view shows even while paused, for example isPlaying=false with
                // isLandscapeMode=true.
                if (isPlaying.not() && isLandscapeMode.not()) {
                    // show Play button
                    PlayButton()
                } else {
                    // show exercise progress
                    PlayerProgress(progress, playNext, shouldShowNextButton)
                }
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
    val scale: Float
    val tint: Color

    if (showAnim) {
        // The transition is created only while showAnim is true, so switching showAnim off drops
        // the animation and the scale returns to exactly 1f.
        val infiniteTransition = rememberInfiniteTransition()
        // The scale swings between 0.9 and 1.4 over 700 ms, then reverses back, repeating forever.
        scale = infiniteTransition.animateFloat(
            initialValue = 0.9f,
            targetValue = 1.4f,
            animationSpec = infiniteRepeatable(
                animation = tween(AnimationDurationMillis),
                repeatMode = RepeatMode.Reverse,
            ),
        ).value
        tint = MaterialTheme.colors.primary
    } else {
        scale = 1f
        // Without animation the tint follows orientation, white accent in landscape and main text
        // colour otherwise. While pulsing, the tint is the theme primary colour.
        tint = if (isLandscapeMode) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textMain
        }
    }
    NavigateButton(
        icon = R.drawable.ic_next_exercise,
        tint = tint,
        onClick = playNext,
        modifier = modifier,
        scale = scale,
        isLandscapeMode = isLandscapeMode,
    )
}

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
    val rippleColor = if (isLandscapeMode) {
        (LocalExtraColors.current as ExtraColorsImpl).accentWhite
    } else {
        Color.Unspecified
    }
    // Modifier.scale changes only how the 32 dp icon is drawn, not its measured size, so the pulse
    // does not move neighbouring layout. Horizontal padding is 20 dp in landscape and 40 dp in
    // portrait.
    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        rippleColor = rippleColor,
        content = {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = if (isLandscapeMode) 20.dp else 40.dp)
                    .scale(scale)
                    .size(32.dp),
                tint = tint,
            )
        },
    )
}

/**
 * Returns true only for warm-up and cool-down blocks; every other block type gets false.
 */
fun canShowSkipButton(blockExerciseType: BlockExercisePlayer.Type): Boolean {
    return blockExerciseType == BlockExercisePlayer.Type.COOL_DOWN ||
        blockExerciseType == BlockExercisePlayer.Type.WARM_UP
}

@Composable
private fun PlayButton(modifier: Modifier = Modifier) {
    // fillMaxSize takes the parent's full 96 dp circle, and the background uses the content colour
    // set by PlayPauseButton.
    Box(
        modifier
            .fillMaxSize()
            .background(LocalContentColor.current, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painterResource(R.drawable.ic_play_exercise),
            null,
        )
    }
}

@Composable
private fun ControlButton(
    onClick: () -> Unit,
    isLandscapeMode: Boolean,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    rippleColor: Color = Color.Unspecified,
    customTint: Boolean = false,
) {
    // customTint is checked first, so it wins over orientation. Color.Unspecified tells Icon to
    // draw the drawable untinted.
    val tint = when {
        customTint -> Color.Unspecified
        isLandscapeMode -> (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        else -> (LocalExtraColors.current as ExtraColorsImpl).textMain
    }

    IconButtonRipple(
        onClick = onClick,
        modifier = modifier,
        rippleColor = rippleColor,
    ) {
        Icon(
            painter = painterResource(imageRes),
            contentDescription = null,
            tint = tint,
        )
    }
}

/**
 * Rest periods in portrait use restContentColor. Landscape always uses the primary colour, even
 * during rest.
 */
@Composable
private fun provideContentColor(
    type: ExercisePlayer.ActivityType,
    isLandscapeMode: Boolean,
) = if (type == ExercisePlayer.ActivityType.REST && isLandscapeMode.not()) {
    restContentColor
} else {
    MaterialTheme.colors.primary
}

// region PREVIEWS

@Composable
@Preview
private fun ButtonMutePreview() {
    // Volume 0.0f makes the preview render the muted icon.
    FitScaffold(
        content = {
            ButtonMute(
                volumeValue = 0.0f,
                onClick = {},
                modifier = Modifier.padding(it),
            )
        },
    )
}

@Composable
@Preview
private fun ButtonFullPortraitModePreview() {
    FitScaffold(
        content = {
            ButtonFullPortraitMode(changeScreenModeClick = {}, modifier = Modifier.padding(it))
        },
    )
}

@Composable
@Preview
private fun ButtonScreenCastPreview() {
    FitScaffold(
        content = {
            ButtonScreenCast(screenCastClicked = {}, isLandscapeMode = true, modifier = Modifier.padding(it))
        },
    )
}

@Composable
@Preview
private fun CloseButtonPreview() {
    FitScaffold(
        content = {
            CloseButton(quit = {}, isLandscapeMode = true, modifier = Modifier.padding(it))
        },
    )
}

@Composable
@Preview
private fun PlayPauseButtonPreview() {
    // The combination of paused state and portrait selects the play disc branch, shown over the
    // stroke-coloured background because shouldShowNextButton is true.
    FitScaffold(
        content = {
            PlayPauseButton(
                isPlaying = false,
                playButtonEnable = true,
                exercise = TEST_EXERCISE,
                progress = TEST_EXERCISE_PROGRESS,
                doPause = {},
                doResume = {},
                playNext = {},
                modifier = Modifier.padding(it),
                shouldShowNextButton = true,
                playPauseVisible = true,
                isLandscapeMode = false,
            )
        },
    )
}

@Composable
@Preview
private fun NextButtonPreview() {
    // showAnim=true previews the pulsing, primary-tinted icon with the narrower landscape padding.
    FitScaffold(
        content = {
            NextButton(
                showAnim = true,
                playNext = {},
                modifier = Modifier.padding(it),
                isLandscapeMode = true,
            )
        },
    )
}
// endregion
