/*
 * Draws a circular fasting progress ring with centered timer text and, while fasting is active,
 * body-status icons placed around the ring. FastingProgressTimer measures its own height once to
 * derive a circle radius, which sets both the width of the text column and the orbit of the icons.
 * The ring progress and each icon's angle start at zero and animate to their targets after a short
 * shared delay, so they sweep in after first composition. Taps on the ring or on any icon post the
 * same OnFastProgressClick event through postAction.
 */
package com.zenlevan.fasting.ui.fasting.widgets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlevan.components.product.additionalLightGray
import com.zenlevan.components.product.orange
import com.zenlevan.components.product.textMain
import com.zenlevan.components.product.textSecondary
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.fasting.ui.fasting.model.FitFastingEvent
import com.zenlevan.fasting.ui.fasting.model.FitFastingState
import com.zenlevan.fasting.ui.widgets.BodyStatusIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.ArcProgress
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Delay in milliseconds before the ring progress and every icon angle switch from 0 to their
 * targets.
 */
private const val BODY_STATUS_ITEM_ANIM_DELAY = 200L

@Composable
internal fun FastingProgressTimer(
    info: FitFastingState.TimerInfo,
    fastingActive: Boolean,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 0.dp doubles as the "not yet measured" marker checked in onSizeChanged; until it is
    // replaced, the text width and icon radius below are computed from zero.
    val circleRadius = rememberStateOf(0.dp)
    val stroke = 28.dp
    val density = LocalDensity.current

    Box(
        modifier = modifier.fillMaxWidth()
            .onSizeChanged {
                // The radius is measured once, from the first non-empty layout
                if (circleRadius.value == 0.dp) {
                    with(density) {
                        // Half the measured height in pixels, converted to dp, minus a 20.dp
                        // inset; for example, a 600px-tall box at density 2 gives 300px, then
                        // 150.dp, then 130.dp.
                        circleRadius.value = (it.height / 2).toDp() - 20.dp
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // Turning this flag on after the delay makes the animation run from 0f to
        // info.fastingArcProgress instead of starting at the target.
        val targetProgress = rememberStateOf(false)
        val progress by animateFloatAsState(
            targetValue = if (targetProgress.value) info.fastingArcProgress else 0f,
            label = "TimerFastingStateItem"
        )
        // Keyed on Unit, so the delayed start runs once while this stays in composition; later
        // changes to fastingArcProgress animate from the current value.
        LaunchedEffect(key1 = Unit) {
            delay(BODY_STATUS_ITEM_ANIM_DELAY)
            targetProgress.value = true
        }

        // The ring is drawn first, so the text and icons stack above it in the Box.
        ArcProgress(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(1f)
                .clickableNoRipple { postAction(FitFastingEvent.OnFastProgressClick) },
            strokeWidth = stroke,
            color = MaterialTheme.colors.orange,
            backgroundColor = MaterialTheme.colors.additionalLightGray
        )

        FastingProgressInfo(
            title = info.timerText,
            subTitle = stringResource(id = info.timerSubtitle.resId),
            modifier = Modifier.width(circleRadius.value * 2 - stroke * 2)
        )

        BodyStatusIcons(
            radius = circleRadius.value - stroke / 3,
            fastingActive = fastingActive,
            bodyStatuses = info.bodyStatuses,
            postAction = postAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(1f)
        )
    }
}

@Composable
private fun FastingProgressInfo(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AutoSizeText(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.textMain,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.h1.bold()
        )

        Text(
            text = subTitle,
            modifier = Modifier.padding(top = 12.dp),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
private fun BodyStatusIcons(
    radius: Dp,
    fastingActive: Boolean,
    bodyStatuses: ImmutableList<FitFastingState.BodyStatusUi>,
    postAction: (FitFastingEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        // When fasting is inactive, the layout stays empty, so no icons or angle animations are
        // created.
        if (fastingActive) {
            bodyStatuses.forEach { bodyStatus ->
                val iconRef = createRef()

                // Each iteration has its own remembered flag and animation, tied to its position
                // in the list.
                val animate = rememberStateOf(false)
                // Read in composition: the layout applies constrainAs only when it recomposes.
                val progress = animateFloatAsState(
                    targetValue = if (animate.value) bodyStatus.angle else 0f,
                    label = "${bodyStatus.key} angle"
                ).value

                // If the key at this position changes, the effect restarts, but the flag is
                // already true, so the angle animates from where it is rather than from 0.
                LaunchedEffect(key1 = bodyStatus.key) {
                    delay(BODY_STATUS_ITEM_ANIM_DELAY)
                    animate.value = true
                }

                BodyStatusIcon(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            // The ConstraintLayout circular constraint measures the angle in
                            // degrees clockwise from the top, so icons sweep clockwise from the
                            // top of the ring to bodyStatus.angle.
                            circular(parent, progress, radius)
                        }
                        .size(45.dp)
                        .clickableNoRipple { postAction(FitFastingEvent.OnFastProgressClick) },
                    painter = painterResource(bodyStatus.iconResId),
                    active = bodyStatus.highlighted,
                    iconPadding = PaddingValues(10.dp)
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    // Fasting is inactive here, so the preview shows only the ring and the text.
    FastingProgressTimer(
        info = FitFastingState.Initial.timerInfo,
        fastingActive = false,
        postAction = {},
        modifier = Modifier.fillMaxWidth()
    )
}
