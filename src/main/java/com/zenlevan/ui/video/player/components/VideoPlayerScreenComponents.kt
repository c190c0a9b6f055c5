/*
 * Compose pieces for a workout video player screen: a header with a stopwatch badge and buttons,
 * the exercise name row, weighted bars for block progress, the block title with a loop counter,
 * and a round progress widget. Every function is stateless and draws only from its parameters, and
 * user actions go back through callbacks. Most colors come from LocalExtraColors cast to
 * ExtraColorsImpl, so that composition local must hold that implementation wherever these
 * functions run. The repetition and timed progress rings share provideProgressColor, which makes
 * the ring pulse during an intro phase.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.video.player.models.BlockProgress
import com.zenlevan.ui.video.player.models.BlockTitle
import com.zenlevan.ui.video.player.models.ExerciseProgress
import com.zenlevan.util.extention.stringRes

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.ArcProgress
import tech.torravel.fitapps_compose_material2.ui.DotedCircleProgress
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

val RestContentColor = Color(0xFF00CAFF)

/**
 * Puts the timer badge at the start and the cast and close buttons at the end. The mute button
 * appears only in overlay landscape, and isLandscapeMode is passed only to the cast and close
 * buttons.
 */
@Composable
internal fun HeaderTimer(
    stopWatchText: String,
    quit: () -> Unit,
    screenCastClicked: () -> Unit,
    isLandscapeMode: Boolean,
    volumeValue: Float,
    onMuteChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
    isOverlayLandscape: Boolean = false
) {
    Row(
        modifier = modifier.padding(
            start = 16.dp,
            top = 4.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Timer(
            stopWatchText
        )
        if (isOverlayLandscape) {
            // The toggle sends 1f only when volume is exactly 0f. Any other level, for example
            // 0.5f, sends 0f, so a partial volume is muted rather than raised to full.
            ButtonMute(
                volumeValue,
                onClick = {
                    onMuteChanged(if (volumeValue == 0f) 1f else 0f)
                },
            )
        }
        // This weighted spacer takes all leftover width and pushes the inner button row against
        // the end edge.
        Spacer(Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            ButtonScreenCast(
                screenCastClicked,
                isLandscapeMode
            )
            CloseButton(quit, isLandscapeMode)
        }
    }
}

/**
 * Shows a one-line exercise name with an optional info button, in a row fixed at 32dp high. The
 * default text color is read from LocalExtraColors when a caller passes no color.
 */
@Composable
internal fun ExerciseName(
    name: String,
    showInfo: Boolean,
    openExercise: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsImpl).textMain
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
            .height(32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f, false) the name can shrink and end in an ellipsis, so the info button
        // stays on screen. Because fill is false, a short name keeps its natural width and the
        // button sits right after it instead of at the far edge.
        Text(
            modifier = Modifier.weight(1f, false),
            text = name,
            color = color,
            style = MaterialTheme.typography.body1.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (showInfo) {
            IconButton(
                onClick = openExercise,
                modifier = Modifier.size(32.dp),
            ) {
                Icon(
                    painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    tint = (LocalExtraColors.current as ExtraColorsImpl).textMainOld
                )
            }
        }
    }
}

/**
 * Draws stopWatchText as given, with no formatting, inside a pill made by the padded circle
 * background.
 */
@Composable
internal fun Timer(
    stopWatchText: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsImpl).iconLightGray,
                shape = CircleShape
            )
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            ),
        text = stopWatchText,
        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * Gets the localized label through the stringRes extension on the type. It must run in composition
 * because stringResource reads the current resources.
 */
@Composable
internal fun BlockExercisePlayer.Type.title(): String {
    return stringResource(id = stringRes)
}

/**
 * The 6dp box keeps its height even while the list is empty, so nothing below it moves when the
 * bars fade in.
 */
@Composable
internal fun HeaderBlockProgress(
    blockProgress: List<BlockProgress>,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.height(6.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        AnimatedVisibility(
            visible = blockProgress.isNotEmpty(),
            enter = fadeIn(),
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // Each bar's width weight is its block's totalDurationSecond, so a 60-second block
                // gets twice the width of a 30-second one. Compose's weight needs a value above
                // zero. Every bar except the first has a 4dp gap before it.
                blockProgress.forEachIndexed { index, progress ->
                    LinearProgressIndicator(
                        progress = progress.progress,
                        modifier = Modifier
                            .padding(start = if (index != 0) 4.dp else 0.dp)
                            .fillMaxHeight()
                            .weight(progress.totalDurationSecond)
                            .clip(CircleShape),
                        backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor
                    )
                }
            }
        }
    }
}

/**
 * Stretches the bottom gradient drawable over the full width and 110dp of height with FillBounds,
 * ignoring its aspect ratio.
 */
@Composable
internal fun PlayerBottomBackground(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.bg_player_gradient_bottom),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp)
    )
}

/**
 * Shows the block type label, followed by a dot separator and loop text when the block has loops.
 * The text and the dot share one color.
 */
@Composable
internal fun HeaderBlockName(
    title: BlockTitle?,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
) {
    Row(
        modifier = modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With a type label "Warm-up" and trainingBlockIndex 2 this gives "Warm-up 2". When the
        // index is 0 or below, or the title is null, only the label is used, and that label is
        // empty for a null title or type.
        val titleName =
            title?.type?.title().orEmpty().let { name ->
                if ((title?.trainingBlockIndex ?: 0) > 0)
                    "$name ${title?.trainingBlockIndex}"
                else
                    name
            }
        Text(
            text = titleName,
            color = color,
            style = MaterialTheme.typography.body1.medium(),
        )
        // The dot and loop text appear only when trainingLoopCount is positive, so a count of 0
        // shows the title alone.
        if (title != null && title.trainingLoopCount > 0) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(6.dp)
                    .align(Alignment.CenterVertically)
                    .background(
                        color = color,
                        shape = CircleShape
                    )
            )
            // When the count is above 1, the formatted string gets the index and the count, for
            // example 2 and 3. When the count is exactly 1, a fixed string with no numbers is
            // used.
            val loopTextValue = if (title.trainingLoopCount > 1) {
                stringResource(
                    R.string.video_player_loop_count,
                    title.trainingLoopIndex,
                    title.trainingLoopCount
                )
            } else {
                stringResource(R.string.video_player_loop_count_one)
            }
            Text(
                text = loopTextValue,
                color = color,
                style = MaterialTheme.typography.body1.medium(),
            )
        }
    }
}

/**
 * Draws a white disc and puts one element on top of it: the next button, a dotted repetition ring,
 * or a timed arc.
 */
@Composable
internal fun PlayerProgress(
    progress: ExerciseProgress?,
    playNext: () -> Unit,
    shouldShowNextButton: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.let {
            // The outer padding is added only for the next button, so the disc is 4dp smaller on
            // each side in that state.
            if (shouldShowNextButton) {
                it.padding(4.dp)
            } else {
                it
            }
        },
        contentAlignment = Alignment.Center
    ) {
        // The background disc is inset 4dp inside the box and lies under whichever element the
        // when block picks.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    4.dp
                )
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
                    shape = CircleShape
                )
        )
        // The branch order matters. shouldShowNextButton wins even when progress is set, and a
        // null progress without the next button leaves only the disc.
        when {
            shouldShowNextButton -> {
                NextButton(
                true,
                onClick = playNext,
                shouldUseAccentWhite = true,
            )
            }

            progress is ExerciseProgress.Repetition -> {
                PlayerDotedProgress(
                    repetition = progress
                )
            }

            progress is ExerciseProgress.Time -> {
                PlayerCircleProgress(
                    time = progress
                )

            }
        }
    }
}

/**
 * Draws currentStep of stepSize as dots. The center shows a completed icon once the repetition is
 * done, and the remaining count before that.
 */
@Composable
private fun PlayerDotedProgress(
    repetition: ExerciseProgress.Repetition,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        DotedCircleProgress(
            current = repetition.currentStep,
            total = repetition.stepSize,
            modifier = Modifier.fillMaxSize(),
            strokeWidth = 8.dp,
            colorProgress = provideProgressColor(repetition.isIntro),
            colorProgressBackground = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
        )
        if (repetition.isCompleted) {
            Icon(
                painterResource(R.drawable.ic_player_exercise_completed),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = (LocalExtraColors.current as ExtraColorsImpl).textMain
            )
        } else {
            Text(
                text = repetition.valueLeft.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.h1.bold(),
            )
        }
    }
}

/**
 * Draws the remaining time as an arc, with either a completed icon or the seconds value in the
 * center.
 */
@Composable
private fun PlayerCircleProgress(
    time: ExerciseProgress.Time,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The time progress is inverted, so a value of 0.25 fills three quarters of the arc.
        val progress = 1f - time.progress
        // Flipping the x scale to -1 makes the arc run the opposite way from ArcProgress's normal
        // direction, while its size and position stay the same.
        ArcProgress(
            progress = progress,
            // Mirrored horizontally
            modifier = Modifier
                .fillMaxSize()
                .scale(-1f, 1f),
            strokeWidth = 8.dp,
            colorProgress =
            if (time.isCompleted) {
                (LocalExtraColors.current as ExtraColorsImpl).strokeColor
            } else {
                // When completed, the arc uses strokeColor, the same as its background, so the
                // ring looks empty behind the completed icon.
                provideProgressColor(time.isIntro)
            },
            colorProgressBackground = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
        )
        if (time.isCompleted) {
            Icon(
                painterResource(R.drawable.ic_player_exercise_completed),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = (LocalExtraColors.current as ExtraColorsImpl).textMain
            )
        } else {
            Text(
                text = time.valueLeft.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.h1.bold(),
            )
        }
    }
}

/**
 * During an intro, the color pulses between the current content color and the same color at 0.4
 * alpha. Each direction takes 1000ms and then reverses, without end. Outside an intro it returns
 * the plain content color.
 */
@Composable
private fun provideProgressColor(isIntro: Boolean): Color {
    return if (isIntro) {
        // The transition is remembered only while isIntro is true. When isIntro becomes false it
        // leaves the composition, so a later intro starts the pulse again from full color.
        val infiniteTransition = rememberInfiniteTransition()
        infiniteTransition.animateColor(
            initialValue = LocalContentColor.current,
            targetValue = LocalContentColor.current.copy(alpha = .4f),
            animationSpec = infiniteRepeatable(
                animation = tween(1_000),
                repeatMode = RepeatMode.Reverse
            )
        ).value
    } else {
        LocalContentColor.current
    }
}
