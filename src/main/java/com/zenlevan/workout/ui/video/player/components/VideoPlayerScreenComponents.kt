/*
 * Provides the Compose building blocks of a workout video player screen: a header row with
 * stopwatch and action buttons, segmented block progress, the block title, a bottom gradient and a
 * circular per-exercise progress dial. Callers pass models (BlockProgress, BlockTitle,
 * ExerciseProgress) plus callbacks, and these functions only render them and forward clicks, so no
 * screen state lives here. The only state created is the infinite transition that pulses intro
 * progress colours. Every themed colour comes from LocalExtraColors cast to ExtraColorsImpl, so
 * the theme must provide that implementation or the cast throws ClassCastException. PlayerProgress
 * chooses between a next button, a dotted repetition dial and a timed arc.
 */
package com.zenlevan.workout.ui.video.player.components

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
import com.zenlevan.workout.ui.video.player.models.BlockProgress
import com.zenlevan.workout.ui.video.player.models.BlockTitle
import com.zenlevan.workout.ui.video.player.models.ExerciseProgress
import com.zenlevan.workout.util.stringRes

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.ArcProgress
import tech.torravel.fitapps_compose_material2.ui.DotedCircleProgress
import tech.torravel.fitapps_workout_player.domain.model.BlockExercisePlayer

/**
 * Header strip: stopwatch on the left, then an optional mute button, then a flexible gap that
 * pushes the quick report, screencast and close buttons to the right edge.
 */
@Composable
fun HeaderTimer(
    isLandscapeMode: Boolean,
    volumeValue: Float,
    stopWatchText: String,
    quickReportWithBadge: Boolean,
    quit: () -> Unit,
    onMuteChanged: (Float) -> Unit,
    screenCastClicked: () -> Unit,
    onQuickReportClick: () -> Unit,
    modifier: Modifier = Modifier,
    isOverlayLandscape: Boolean = false,
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Timer(stopWatchText)
        if (isOverlayLandscape) {
            // Mute toggles between exactly two levels: volume 0 becomes 1, and any other value,
            // such as 0.5, becomes 0. The button appears only in the landscape overlay.
            ButtonMute(
                volumeValue = volumeValue,
                onClick = { onMuteChanged(if (volumeValue == 0f) 1f else 0f) }
            )
        }
        // Weight 1 lets the spacer take all width left over by the fixed-size children, so the
        // right-hand group stays at the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            ButtonQuickReport(
                onClick = onQuickReportClick,
                showBadge = quickReportWithBadge,
                isLandscapeMode = isLandscapeMode,
                modifier = Modifier,
            )

            ButtonScreenCast(
                screenCastClicked = screenCastClicked,
                isLandscapeMode = isLandscapeMode
            )
            CloseButton(
                quit = quit,
                isLandscapeMode = isLandscapeMode
            )
        }
    }
}

/**
 * Single-line exercise title with an optional info button. The default colour is read from the
 * theme at the call site, so callers can override it.
 */
@Composable
fun ExerciseName(
    name: String,
    showInfo: Boolean,
    openExercise: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
) {
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .height(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = false) lets a short name take only the width it needs while capping a
        // long name at the remaining space. The info icon then stays visible, and long names end
        // in an ellipsis.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            style = MaterialTheme.typography.body1.medium(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (showInfo) {
            IconButton(
                onClick = openExercise,
                modifier = Modifier.size(32.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        tint = (LocalExtraColors.current as ExtraColorsImpl).onSurfacePrimary
                    )
                },
            )
        }
    }
}

/**
 * Stopwatch text drawn inside a pill-shaped background: a CircleShape on a wide, short box gives
 * rounded ends.
 */
@Composable
fun Timer(
    stopWatchText: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stopWatchText,
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).iconLightGray, CircleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = (LocalExtraColors.current as ExtraColorsImpl).accentWhite,
        style = MaterialTheme.typography.body2.medium()
    )
}

/**
 * Draws one bar per block, with each bar's width in proportion to its duration. For example,
 * blocks of 60 s and 120 s get one third and two thirds of the width, less the 4 dp gaps. Compose
 * requires a positive weight, so every totalDurationSecond must be greater than zero.
 */
@Composable
fun HeaderBlockProgress(
    blockProgress: List<BlockProgress>,
    modifier: Modifier = Modifier,
) {
    // The fixed 6 dp height reserves the strip's space even while the list is empty and nothing is
    // shown.
    Box(
        modifier = modifier
            .height(6.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Fades the bars in when the first block progress arrives. Only the enter transition is
        // customised.
        AnimatedVisibility(
            visible = blockProgress.isNotEmpty(),
            enter = fadeIn(),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                blockProgress.forEachIndexed { index, progress ->
                    LinearProgressIndicator(
                        progress = progress.progress,
                        modifier = Modifier
                            .padding(start = if (index != 0) 4.dp else 0.dp)
                            .fillMaxHeight()
                            .weight(progress.totalDurationSecond.toFloat())
                            .clip(CircleShape),
                        backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                    )
                }
            }
        }
    }
}

/**
 * Shows the block type title, plus the loop position when the block repeats.
 */
@Composable
fun HeaderBlockName(
    blockTitle: BlockTitle?,
    modifier: Modifier = Modifier,
    color: Color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
) {
    Row(
        modifier = modifier
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null title yields an empty name and index 0, so only empty text is rendered.
        val blockName = blockTitle?.type?.title() ?: ""
        val trainingBlockIndex = blockTitle?.trainingBlockIndex ?: 0
        // An index of 2 gives the title followed by " 2". An index of 0 or below shows the title
        // alone.
        val text = if (trainingBlockIndex > 0) "$blockName $trainingBlockIndex" else blockName
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.body1.medium(),
        )
        // The separator dot and loop text appear only for blocks looping more than once, and both
        // use the same colour as the title.
        if (blockTitle != null && blockTitle.trainingLoopCount > 1) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(6.dp)
                    .align(Alignment.CenterVertically)
                    .background(color, CircleShape)
            )
            Text(
                text = stringResource(
                    id = R.string.video_player_loop_count,
                    blockTitle.trainingLoopIndex,
                    blockTitle.trainingLoopCount,
                ),
                color = color,
                style = MaterialTheme.typography.body1.medium(),
            )
        }
    }
}

@Composable
fun PlayerBottomBackground(
    modifier: Modifier = Modifier,
) {
    // FillBounds stretches the gradient drawable to the full width and a fixed 110 dp height
    // without keeping its aspect ratio.
    Image(
        painter = painterResource(R.drawable.bg_player_gradient_bottom),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(110.dp),
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Circular progress dial on a white disc. A next button replaces the progress when requested, and
 * a null progress leaves only the disc.
 */
@Composable
fun PlayerProgress(
    exerciseProgress: ExerciseProgress?,
    playNext: () -> Unit,
    shouldShowNextButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // The outer 4 dp padding is added only in next-button mode, which shrinks the button area
    // inside the given modifier.
    Box(
        modifier = if (shouldShowNextButton) modifier.padding(4.dp) else modifier,
        contentAlignment = Alignment.Center
    ) {
        // The disc is inset 4 dp from the dial bounds and drawn first, so the progress content
        // paints on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .background((LocalExtraColors.current as ExtraColorsImpl).accentWhite, CircleShape)
        )
        // The next button takes priority over any exercise progress that may also be present.
        when {
            shouldShowNextButton -> NextButton(true, playNext, Modifier, true)

            else -> when (exerciseProgress) {
                is ExerciseProgress.Repetition -> PlayerDotedProgress(exerciseProgress)
                is ExerciseProgress.Time -> PlayerCircleProgress(exerciseProgress)
                null -> Unit
            }
        }
    }
}

/**
 * Repetition dial: currentStep of stepSize dots is filled. The centre shows the remaining count,
 * or a check icon once completed.
 */
@Composable
private fun PlayerDotedProgress(
    repetition: ExerciseProgress.Repetition,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        DotedCircleProgress(
            progress = repetition.currentStep,
            maxProgress = repetition.stepSize,
            modifier = Modifier
                .fillMaxSize(),
            strokeWidth = 8.dp,
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
            color = provideProgressColor(isIntro = repetition.isIntro)
        )
        if (repetition.isCompleted) {
            Icon(
                painter = painterResource(R.drawable.ic_player_exercise_completed),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
        } else {
            Text(
                text = repetition.valueLeft.toString(),
                modifier = Modifier
                    .align(Alignment.Center),
                style = MaterialTheme.typography.h1.bold(),
            )
        }
    }
}

@Composable
private fun PlayerCircleProgress(
    time: ExerciseProgress.Time,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The arc shows the fraction remaining: progress 0.25 draws 0.75 of the arc. scale(-1f,
        // 1f) mirrors the drawing horizontally, so the arc runs the opposite way from how
        // ArcProgress draws it unmirrored.
        ArcProgress(
            progress = 1f - time.progress,
            modifier = Modifier
                .fillMaxSize()
                .scale(-1f, 1f),
            strokeWidth = 8.dp,
            color = if (time.isCompleted) {
                (LocalExtraColors.current as ExtraColorsImpl).strokeColor
            } else {
                provideProgressColor(isIntro = time.isIntro)
            },
            backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
        )
        if (time.isCompleted) {
            Icon(
                painter = painterResource(R.drawable.ic_player_exercise_completed),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            )
        } else {
            Text(
                text = time.valueLeft.toString(),
                modifier = Modifier
                    .align(Alignment.Center),
                style = MaterialTheme.typography.h1.bold(),
            )
        }
    }
}

/**
 * Intro phases pulse between the current content colour and the same colour at 40 % alpha, over
 * 1000 ms each way with reversal. Other phases return the plain content colour.
 */
@Composable
private fun provideProgressColor(isIntro: Boolean): Color {
    return if (isIntro) {
        // The transition is remembered only inside this branch. Leaving intro drops it, and a
        // later intro starts the pulse again from the full colour.
        val transition = rememberInfiniteTransition()
        val contentColor = LocalContentColor.current
        transition.animateColor(
            initialValue = contentColor,
            targetValue = contentColor.copy(alpha = 0.4f),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000),
                repeatMode = RepeatMode.Reverse
            ),
            label = "ProgressColor"
        ).value
    } else {
        LocalContentColor.current
    }
}

val RestContentColor = Color(0xFF00CAFF)

/**
 * Resolves the type's stringRes id into text. It reads resources, so it can only be called during
 * composition.
 */
@Composable
fun BlockExercisePlayer.Type.title(): String {
    return stringResource(id = stringRes)
}
