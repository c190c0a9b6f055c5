/*
 * Draws the compact pedometer widgets: a round badge whose image follows the pedometer state, and
 * a circular progress ring with a percentage label. The ring turns DailySteps into a percentage,
 * animates it, converts it to sweep degrees and paints three layers on one Canvas: a track disc,
 * the progress arc and an inner disc that hollows the centre. ProgressText shows the same animated
 * value, so the number and the arc move together. All colours come from LocalExtraColors cast to
 * ExtraColorsImpl, so the provided value must be that type or the cast throws.
 */
package com.zenlevan.pedometer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

@Composable
fun ShoeWinComponent(pedometerState: PedometerState, modifier: Modifier = Modifier) {
    // Start and StartInFuture show the shoe from the shared resources; every other state shows the
    // prize from this module's resources.
    val image = when (pedometerState) {
        PedometerState.Start, PedometerState.StartInFuture -> R.drawable.img_sport_shoe
        else -> com.zenlevan.pedometer.R.drawable.img_prize
    }

    val extraColors = LocalExtraColors.current as ExtraColorsImpl

    Box(
        modifier =
            modifier
                .size(64.dp)
                .clip(RoundedCornerShape(50.dp))
                .background(extraColors.surfaceSecondary)
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(36.dp)
        )
    }
}

@Composable
fun PedometerCircularProgressBar(
    pedometerState: PedometerState,
    stepData: DailySteps,
    modifier: Modifier = Modifier,
    size: Dp = 64.dp,
    indicatorColor: Color = (LocalExtraColors.current as ExtraColorsImpl).orange,
    linearColor: Color = (LocalExtraColors.current as ExtraColorsImpl).surfaceSecondary,
    innerColor: Color = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary,
    indicatorThickness: Dp = 8.dp,
    animationDuration: Int = 700,
    isHistory: Boolean = false
) {
    // History mode shows the ring whatever the state; otherwise it appears only during Progress or
    // StartWalking.
    val isVisible =
        pedometerState == PedometerState.Progress || pedometerState == PedometerState.StartWalking || isHistory

    AnimatedVisibility(
        modifier = modifier,
        visible = isVisible
    ) {

        // Recomputed only when stepData changes, not on every recomposition.
        val progress = remember(stepData) {
            // A zero goal is only logged here, not thrown; the fallback below still yields a
            // usable value.
            if (stepData.stepGoal == 0 || stepData.stepGoal.toFloat().isNaN()) {
                GlobalExceptionLogger.logException(Exception("Step goal is ${stepData.stepGoal}. Float value is ${stepData.stepGoal.toFloat()}"))
            }

            // Falls back to 10000 steps when no goal is set
            val stepGoal = if (stepData.stepGoal == 0) 10000 else stepData.stepGoal

            // Result is a percentage, not a fraction, and is not clamped: 2500 steps over the
            // 10000 default gives 25f, and 15000 gives 150f.
            stepData.steps.toFloat() / stepGoal * 100
        }

        // Animates from the previous target to the new one over animationDuration milliseconds.
        val animatedProgress = animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(durationMillis = animationDuration)
        )

        // Maps percent to degrees, so 25 gives 90; anything past 100 sweeps more than a full turn.
        val progressDegrees = remember(animatedProgress.value) {
            animatedProgress.value * 360 / 100
        }

        Box(
            modifier = Modifier.size(size),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.size(size)) {
                // Full-size disc in linearColor forms the unfilled track behind the arc.
                drawCircle(
                    color = linearColor,
                    radius = this.size.height / 2,
                    center = Offset(this.size.width / 2, this.size.height / 2),
                )

                // Starts at -90 degrees, which is twelve o'clock, and sweeps clockwise. The stroke
                // is centred on its path, so the oval is inset by half the thickness: with 64dp
                // and 8dp the oval is 56dp at offset 4dp and the stroke spans the full 0 to 64dp.
                drawArc(
                    color = indicatorColor,
                    startAngle = -90f,
                    sweepAngle = progressDegrees,
                    useCenter = false,
                    topLeft = Offset(
                        (indicatorThickness / 2).toPx(),
                        (indicatorThickness / 2).toPx(),
                    ),
                    size = Size(
                        (size - indicatorThickness).toPx(),
                        (size - indicatorThickness).toPx(),
                    ),
                    style = Stroke(
                        width = indicatorThickness.toPx(),
                        cap = StrokeCap.Round
                    ),
                )

                // Radius size/2 minus thickness, 24dp in the default case, reaches exactly the
                // arc's inner edge, so the track shows only as the 8dp band between 24dp and 32dp.
                drawCircle(
                    color = innerColor,
                    radius = (size / 2 - indicatorThickness).toPx(),
                    center = Offset(
                        this.size.width / 2,
                        this.size.height / 2
                    ),
                )
            }

            // Reads the animated value rather than the target, so the label counts up along with
            // the arc.
            ProgressText(
                progressValue = animatedProgress.value,
                isHistory = isHistory,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun ProgressText(progressValue: Float, isHistory: Boolean, modifier: Modifier = Modifier) {
    // toInt truncates toward zero, so 99.9 shows as 99.
    val remember = remember(progressValue) { progressValue.toInt().toString() }
    val color: Color by animateColorAsState(
        when {
            isHistory                -> {
                (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
            }

            // Because the value is animated, the colour leaves this grey as soon as the count
            // rises above zero.
            progressValue == 0f      -> {
                (LocalExtraColors.current as ExtraColorsImpl).textSecondary
            }

            else                     -> {
                (LocalExtraColors.current as ExtraColorsImpl).orange
            }
        }
    )

    Row(
        modifier = modifier
    ) {
        Text(
            text = remember,
            color = color,
            style = MaterialTheme.typography.h5.copy(
                fontSize = 18.sp
            ).bold()
        )
        // Percent sign sits at the row's bottom, lifted 3dp to line up with the larger number.
        Text(
            modifier = Modifier
                .align(Alignment.Bottom)
                .padding(bottom = 3.dp),
            text = "%",
            color = color,
            style = MaterialTheme.typography.caption.copy(
                fontSize = 9.sp,
            )
        )
    }
}
