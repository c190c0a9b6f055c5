/*
 * Renders an insights card that shows workout durations as a bar chart, and shows a skeleton image
 * while the data is loading. The loaded card stacks a title, the daily average with the weekly
 * difference, the bar graph and a legend for the average line. Each bar's column reports its
 * measured height to the `maxBarHeight` state it shares with the graph. Bar heights and the dotted
 * average line's y position are fractions of `maxOrdinate` scaled by that height. A flag from
 * `rememberWithAnimSavableState` decides whether bars grow and the line fades in, or whether both
 * are drawn at their final values.
 */
package com.zenlevan.ui.plan.insights.cards

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.plan.insights.model.InsightsState
import java.util.Locale
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_core.extensions.shadow
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.pxToDp

/**
 * Public entry point: `data.loading` alone decides whether the skeleton or the real content is
 * shown.
 */
@Composable
internal fun WorkoutDurationGraphCard(
    data: InsightsState.Insights.WorkoutDurationGraph,
    modifier: Modifier = Modifier,
) {
    // When `loading` flips, the outgoing and incoming subtrees fade over each other instead of
    // swapping instantly.
    Crossfade(
        targetState = data.loading,
        modifier = modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .graphicsLayer(clip = false),
        label = "Workout Duration Loading",
    ) { loading ->
        if (loading) {
            // The 156:181 ratio matches the box used by the preview, so the placeholder keeps
            // roughly the footprint of the loaded card.
            Skeleton(
                image = painterResource(
                    id = common.R.drawable.img_insights_graph_skeleton
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 156f / 181f)
            )
        } else {
            WorkoutDurationGraphCardContent(
                graph = data,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(clip = false),
            )
        }
    }
}

@Composable
private fun WorkoutDurationGraphCardContent(
    graph: InsightsState.Insights.WorkoutDurationGraph,
    modifier: Modifier = Modifier,
) {
    // One shape is shared by the shadow and the background so their rounded corners line up
    // exactly.
    val shape = RoundedCornerShape(18.dp)
    // Modifier order matters: the shadow and background are drawn at full size, and the 16dp
    // padding is applied after them, so the inset falls inside the coloured area.
    Column(
        modifier = modifier
            .shadow(
                elevation = 6.dp,
                shape = shape,
                color = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray,
            )
            .background(
                color = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                shape = shape,
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // `Locale.ROOT` keeps the upper-casing independent of the device locale, so letters such
        // as the Turkish dotted i are not cased differently.
        Text(
            text = stringResource(
                id = common.R.string.insights_workout_duration_graph_title
            ).uppercase(locale = Locale.ROOT),
            style = MaterialTheme.typography.body2.medium(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            textAlign = TextAlign.Start,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
        )
        GeneralInfo(
            graph = graph,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )
        // The 7:5 ratio derives the graph height from the width; for example, a 280dp wide card
        // gives a 200dp tall graph area.
        WorkoutDurationGraph(
            info = graph.info,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .aspectRatio(ratio = 7f / 5f)
        )
        // Legend row explaining the dotted average line; the icon is tinted with the same `color`
        // as its caption.
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val color = MaterialTheme.colors.primary
            Icon(
                painter = painterResource(
                    id = common.R.drawable.img_workout_duration_graph_legend_avg
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp, 2.dp),
                tint = color,
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = stringResource(
                    id = common.R.string.insights_workout_duration_graph_legend_avg
                ).uppercase(locale = Locale.ROOT),
                color = color,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * The left column is weighted, so it takes all the width not used by the weekly-difference row,
 * which is pushed to the end; `Alignment.Bottom` lines up the bottoms of both sides.
 */
@Composable
private fun GeneralInfo(
    graph: InsightsState.Insights.WorkoutDurationGraph,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(
                    id = common.R.string.insights_workout_duration_graph_daily_avg
                ),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Center,
            )
            // Formats `graph.info.avg` into the value string resource.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = stringResource(
                    id = common.R.string.insights_workout_duration_graph_daily_avg_val,
                    graph.info.avg,
                ),
                color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                style = MaterialTheme.typography.h2.medium(),
                textAlign = TextAlign.Center,
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For `WeeklyDiff.Empty`, the icon and text are skipped but the inner Row still
            // composes, just with no children.
            if (graph.weeklyDiff != InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Empty) {
                Image(
                    painter = painterResource(
                        id = graph.weeklyDiff.iconRes
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = stringResource(
                        id = common.R.string.insights_workout_duration_graph_week_diff,
                        graph.weeklyDiff.value,
                    ),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
                    style = MaterialTheme.typography.caption,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}

/**
 * Lays out one slot per value: a separator, a flexible spacer, the bar, a flexible spacer and a
 * trailing separator. Leading separators use the default `boost` of true, but only the last
 * trailing one is drawn, so n values produce n + 1 lines; for example, 3 values give 4 lines.
 */
@Composable
private fun WorkoutDurationGraph(
    info: InsightsState.Insights.GraphInfo,
    modifier: Modifier = Modifier,
) {
    // Starts at 0dp, so on the first frame every bar target is 0 and the average line sits at y =
    // 0. The value is corrected once the bars report their measured height after layout.
    var maxBarHeight by rememberStateOf(0.dp)
    val withAnim by rememberWithAnimSavableState()
    Row(
        modifier = modifier
            .fillMaxSize()
            .drawDottedLine(
                color = (LocalExtraColors.current as ExtraColorsImpl).primary,
                alpha = rememberAvgLineAlpha(withAnim),
                y = rememberAvgLineOrdinate(
                    info = info,
                    maxBarHeight = maxBarHeight,
                ),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The equal spacers around each bar centre it in its slot and share the width evenly among
        // all values.
        info.values.forEachIndexed { index, value ->
            VerticalSeparationLine(
                modifier = Modifier.fillMaxHeight()
            )
            Spacer(
                modifier = Modifier.weight(weight = 1f)
            )
            GraphBar(
                modifier = Modifier.fillMaxHeight(),
                withAnim = withAnim,
                maxOrdinate = info.maxOrdinate,
                maxHeight = maxBarHeight,
                updateMaxBarHeight = remember(maxBarHeight) { { height: Dp -> maxBarHeight = height } },
                value = value,
            )
            Spacer(
                modifier = Modifier.weight(weight = 1f)
            )
            VerticalSeparationLine(
                modifier = Modifier.fillMaxHeight(),
                boost = index == info.values.size - 1,
            )
        }
    }
}

/**
 * The outer column fills the graph height. The weighted inner column takes what is left after the
 * division label, and its measured height becomes the shared maximum bar height.
 */
@Composable
private fun GraphBar(
    withAnim: Boolean,
    maxOrdinate: Int,
    maxHeight: Dp,
    updateMaxBarHeight: (Dp) -> Unit,
    value: InsightsState.Insights.GraphValue,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(50)
    // Highlighted values use the main text colour for both labels; the rest use the secondary
    // colour.
    val textColor = if (value.highlighted) {
        (LocalExtraColors.current as ExtraColorsImpl).textMain
    } else {
        (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld
    }
    val barHeight = rememberDurationBarHeight(
        maxHeight = maxHeight,
        maxOrdinate = maxOrdinate.toFloat(),
        value = value.value.toFloat(),
        withAnim = withAnim,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .onGloballyPositioned { coordinates ->
                    updateMaxBarHeight(coordinates.size.height.pxToDp().dp)
                },
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AutoSizeText(
                modifier = Modifier
                    .width(34.dp)
                    .alpha(alpha = if (value.value > 0) 1f else 0f),
                text = value.value.toString(),
                color = textColor,
                style = MaterialTheme.typography.caption.medium(),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .clip(shape = shape)
                    .background(
                        color = if (value.highlighted) {
                            (LocalExtraColors.current as ExtraColorsImpl).primary
                        } else {
                            (LocalExtraColors.current as ExtraColorsImpl).accentLightGreen
                        },
                        shape = shape,
                    )
                    .size(width = 12.dp, height = barHeight.dp)
                    .height(intrinsicSize = IntrinsicSize.Min),
            )
        }
        // Division label below the bar, fixed at the same 34dp width as the value label so both
        // stay centred on the bar.
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(34.dp),
            text = value.divisionText,
            color = textColor,
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * With `boost` false nothing is drawn at all; the default of true makes plain calls always draw
 * the 1dp line.
 */
@Composable
private fun VerticalSeparationLine(
    modifier: Modifier = Modifier,
    boost: Boolean = true,
) {
    if (boost) {
        val shape = RoundedCornerShape(50)
        Box(
            modifier = modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).strokeColor,
                    shape = shape,
                )
                .width(1.dp),
        )
    }
}

/**
 * The state starts as true. `DisposableEffect(Unit)` registers its `onDispose` once each time the
 * graph enters composition, so the flag turns false when the graph leaves.
 */
@Composable
private fun rememberWithAnimSavableState(): MutableState<Boolean> {
    val withAnimSavableState = rememberSavableStateOf(true)
    DisposableEffect(Unit) {
        // Once the graph has been shown, it is not animated again
        onDispose { withAnimSavableState.value = false }
    }
    return withAnimSavableState
}

/**
 * Returns the line's y position in pixels, measured from the top: the bar area's height minus the
 * average's share of it. For example, avg 30, `maxOrdinate` 60 and `maxBarHeight` 150.4dp give a
 * fraction of 0.5 and a y of 150.4 - 75 = 75.4dp, which is then converted to px.
 */
@Composable
private fun rememberAvgLineOrdinate(
    info: InsightsState.Insights.GraphInfo,
    maxBarHeight: Dp,
): Float {
    return remember(info.avg, info.maxOrdinate, maxBarHeight) {
        val fraction = info.avg.toFloat() / info.maxOrdinate
        // A NaN fraction comes from 0 / 0, when both the average and `maxOrdinate` are zero; the
        // line is then placed at the bottom of the bar area.
        if (!fraction.isNaN()) {
            // `toInt()` truncates the height, so the subtracted part is scaled from whole dp while
            // the base keeps its fraction.
            maxBarHeight - (fraction * maxBarHeight.value.toInt()).dp
        } else {
            maxBarHeight
        }
    }.toPx()
}

/**
 * The alpha state starts at 0 and is set to 1 once the effect runs. While animating, the value
 * goes through a linear tween, so the line appears after a 1000ms delay and is fully opaque 1000ms
 * later.
 */
@Composable
private fun rememberAvgLineAlpha(withAnim: Boolean): Float {
    val avgLineColorState = rememberStateOf(0f)
    val avgLineColorAnimState by animateFloatAsState(
        targetValue = avgLineColorState.value,
        animationSpec = tween(
            durationMillis = AVG_LINE_ANIM_DURATION,
            easing = LinearEasing,
        ),
        label = "AVG value line color animation",
    )
    LaunchedEffect(key1 = Unit) {
        if (withAnim) {
            delay(timeMillis = AVG_LINE_ANIM_DELAY)
        }
        avgLineColorState.value = 1f
    }
    // Without animation the raw state is returned: 0 on the first frame, then 1 as soon as the
    // effect has run, with no fade.
    return if (withAnim) {
        avgLineColorAnimState
    } else {
        avgLineColorState.value
    }
}

/**
 * Target height is value / `maxOrdinate` times the truncated maximum height; for example, value
 * 45, `maxOrdinate` 60 and 200dp give 150dp.
 */
@Composable
private fun rememberDurationBarHeight(
    maxHeight: Dp,
    maxOrdinate: Float,
    value: Float,
    withAnim: Boolean,
): Float {
    val targetBarHeight = remember(value, maxOrdinate, maxHeight) {
        (value / maxOrdinate * maxHeight.value.toInt()).dp
    }
    // The animation starts from the first target, which is 0 while the maximum height is still
    // 0dp. Bars therefore grow over 2000ms once the real height is measured. The label includes
    // the value so each bar's animation can be told apart.
    val barHeight by animateDpAsState(
        targetValue = targetBarHeight,
        animationSpec = tween(durationMillis = BAR_ANIM_DURATION),
        label = "$value | Bar Height Animation",
    )
    // The animation runs either way; when animation is off, only the target height is returned, so
    // bars appear at their final size.
    return if (withAnim) {
        barHeight.value
    } else {
        targetBarHeight.value
    }
}

/**
 * Draws a horizontal dashed line at pixel ordinate `y` over the content, with the given alpha.
 */
private fun Modifier.drawDottedLine(
    color: Color,
    y: Float,
    alpha: Float,
): Modifier {
    return this.drawWithContent {
        // Content is drawn first, so the line appears on top of the bars.
        drawContent()
        val dashWidth = 6.dp.toPx()
        val dashLength = 4.dp.toPx()
        val intervalLength = 2.dp.toPx()
        // The dash pattern is 4dp drawn, then 2dp gap, starting at the line's left end.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength, intervalLength),
            phase = 0f,
        )
        val startOffset = Offset(x = 0f, y = y)
        // The line runs 6dp past the right edge of the drawing area; `dashWidth` is used only for
        // this extension.
        val endOffset = Offset(x = size.width + dashWidth, y = y)
        drawLine(
            color = color,
            start = startOffset,
            end = endOffset,
            alpha = alpha,
            strokeWidth = 1.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect,
        )
    }
}

/**
 * Preview that wraps the card in the app theme inside a box with the skeleton's 156:181 ratio.
 */
@Composable
private fun Preview(
    @PreviewParameter(provider = PreviewProvider::class) graph: InsightsState.Insights.WorkoutDurationGraph,
) {
    FitTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 156f / 181f)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            WorkoutDurationGraphCard(
                data = graph,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Length in ms of the average line's fade-in.
 */
private const val AVG_LINE_ANIM_DURATION = 1000
/**
 * Wait in ms before the fade starts; it is a Long because `delay` takes milliseconds as a Long.
 */
private const val AVG_LINE_ANIM_DELAY = 1000L
/**
 * Bar growth lasts 2000ms, so it ends when the line's 1000ms delay plus its 1000ms fade is
 * complete.
 */
private const val BAR_ANIM_DURATION = 2000
