/*
 * Renders a bar chart card in Compose: a label-and-value header, a column graph with a dashed
 * reference line, and a legend row for that line. ColumnGraph holds maxBarHeight as state. Each
 * GraphBar measures the area left for its bar and writes that height back through
 * updateMaxBarHeight. The same value then scales every bar and places the dashed line, so both
 * start at zero height on the first frame and settle after layout reports a size. When animation
 * is on, bars grow over 2000 ms, and the line fades in over 1000 ms after a 1000 ms delay, so both
 * finish together.
 */
package com.zenlevan.insight.ui.cards

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.insight.ui.model.InsightsState

import common.R as CommonR

import kotlinx.coroutines.delay

import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.pxToDp

/**
 * Stacks the label above the larger value in a column that takes all free width, so any extra
 * content is pushed to the row's end.
 */
@Composable
internal fun GeneralInfo(
    subtitleText: String,
    subtitleValue: String,
    modifier: Modifier = Modifier,
    subtitleAdditionalContent: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier.Companion.weight(1f),
        ) {
            Text(
                modifier = Modifier.Companion.padding(top = 4.dp),
                text = subtitleText,
                style = MaterialTheme.typography.body2.regular(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                textAlign = TextAlign.Companion.Center,
            )

            Text(
                modifier = Modifier.Companion.padding(top = 2.dp),
                text = subtitleValue,
                style = MaterialTheme.typography.h2.semiBold(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                textAlign = TextAlign.Companion.Center,
            )
        }

        // Sits to the right of the text column and is bottom-aligned with the value text by the
        // row's vertical alignment.
        subtitleAdditionalContent()
    }
}

/**
 * The dashed line marks userGoal for a step graph and data.avg otherwise, in the same colour as
 * the bars.
 */
@Composable
internal fun ColumnGraph(
    data: InsightsState.Insights.GraphInfo,
    isStepGraph: Boolean,
    userGoal: Int,
    withAnim: Boolean,
    modifier: Modifier = Modifier,
) {
    // Holds 0.dp until the first bar reports its measured height, so the first frame draws empty
    // bars.
    var maxBarHeight by rememberStateOf(0.dp)

    val barColor = if (isStepGraph) (LocalExtraColors.current as ExtraColorsImpl).morning else MaterialTheme.colors.primary
    val avgLineAlpha = rememberAvgLineAlpha(withAnim)

    // For example, with maxOrdinate 10000, goal 8000 and maxBarHeight 150.dp, the ratio is 0.8 and
    // the line sits 150 - 120 = 30 dp below the top, converted to px.
    val goalLineY = calculateLineOrdinate(
        maxValue = data.maxOrdinate,
        lineValue = if (isStepGraph) userGoal else data.avg,
        maxHeight = maxBarHeight
    )

    Row(
        modifier = modifier
            .fillMaxSize()
            .drawDottedLine(
                color = barColor,
                ordinate = goalLineY,
                alpha = avgLineAlpha,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Every bar gets a separator on its left, and only the last bar also gets one on its
        // right, so n bars give n + 1 lines. The two weighted spacers centre each bar in its slot.
        data.values.forEachIndexed { index, bar ->

            VerticalSeparationLine(
                modifier = Modifier.fillMaxHeight(),
            )

            Spacer(modifier = Modifier.Companion.weight(1f))

            GraphBar(
                withAnim = withAnim,
                maxOrdinate = data.maxOrdinate,
                maxHeight = maxBarHeight,
                updateMaxBarHeight = { maxBarHeight = it },
                bar = bar,
                isStepGraph = isStepGraph,
                modifier = Modifier.Companion.fillMaxHeight(),
            )

            Spacer(modifier = Modifier.Companion.weight(1f))

            VerticalSeparationLine(
                modifier = Modifier.Companion.fillMaxHeight(),
                show = index + 1 == data.values.size,
            )
        }
    }
}

/**
 * Pairs a 24 by 2 dp drawable tinted with lineTint with the hint text, as a key for the dashed
 * line.
 */
@Composable
internal fun DotedLineLegend(
    hintText: String,
    lineTint: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = CommonR.drawable.img_workout_duration_graph_legend_avg),
            contentDescription = null,
            tint = lineTint,
            modifier = Modifier.size(
                width = 24.dp,
                height = 2.dp,
            ),
        )
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = hintText,
            style = MaterialTheme.typography.body2.regular(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
        )
    }
}

/**
 * Lays out the value label, then the bar, then the division label, from top to bottom. The bar and
 * value label are bottom-aligned inside the space the division label leaves.
 */
@Composable
private fun GraphBar(
    withAnim: Boolean,
    maxOrdinate: Int,
    maxHeight: Dp,
    updateMaxBarHeight: (Dp) -> Unit,
    bar: InsightsState.Insights.GraphValue,
    isStepGraph: Boolean,
    modifier: Modifier = Modifier,
) {
    val barShape = RoundedCornerShape(percent = 50)

    val barHeight = rememberDurationBarHeight(
        withAnim = withAnim,
        maxOrdinate = maxOrdinate.toFloat(),
        maxHeight = maxHeight,
        barOrdinate = bar.value.toFloat(),
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Its height, after the division label below takes its share, is what gets reported
        // through pxToDp as the maximum bar height.
        Column(
            modifier = Modifier.Companion
                .weight(1f)
                .onGloballyPositioned { updateMaxBarHeight.invoke(it.size.height.pxToDp().dp) },
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A zero or negative value is hidden with alpha instead of being removed, so it still
            // takes up space and all columns keep the same layout.
            AutoSizeText(
                modifier = Modifier.Companion
                    .width(34.dp)
                    .background(MaterialTheme.colors.background)
                    .alpha(if (bar.value.toInt() > 0) 1f else 0f),
                text = bar.value.toString(),
                style = MaterialTheme.typography.body2.semiBold(),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                textAlign = TextAlign.Companion.Center,
                maxLines = 1,
            )

            val barColor = if (isStepGraph) (LocalExtraColors.current as ExtraColorsImpl).morning else MaterialTheme.colors.primary
            // A 12 dp wide pill, since the 50 percent corner radius rounds both ends. Its height
            // comes from rememberDurationBarHeight.
            Box(
                modifier = Modifier.Companion
                    .padding(top = 2.dp)
                    .clip(barShape)
                    .background(color = barColor, shape = barShape)
                    .size(
                        width = 12.dp,
                        height = barHeight,
                    )
                    .height(IntrinsicSize.Min),
            )
        }
        // Shown for every bar in the secondary text colour, limited to one line within 34 dp.
        Text(
            modifier = Modifier.Companion
                .padding(top = 8.dp)
                .width(34.dp),
            text = bar.divisionText,
            style = MaterialTheme.typography.body2.regular(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            textAlign = TextAlign.Companion.Center,
            maxLines = 1,
        )
    }
}

/**
 * When show is false nothing is emitted, so the hidden separator takes no width in the row.
 */
@Composable
@NonRestartableComposable
private fun VerticalSeparationLine(modifier: Modifier = Modifier, show: Boolean = true) {
    if (show) {
        val barShape = RoundedCornerShape(50)
        Box(
            modifier = modifier
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary,
                    shape = barShape,
                ).width(1.dp),
        )
    }
}


/**
 * The height is value / maxOrdinate times maxHeight, with maxHeight cut to whole dp first. For
 * example, 45 / 90 with maxHeight 151.6.dp gives 0.5 × 151 = 75.5.dp.
 */
@Composable
private fun rememberDurationBarHeight(
    maxHeight: Dp,
    maxOrdinate: Float,
    barOrdinate: Float,
    withAnim: Boolean,
): Dp {
    val barHeight = remember(barOrdinate, maxOrdinate, maxHeight) {
        ((barOrdinate / maxOrdinate) * maxHeight.value.toInt()).dp
    }
    // Reanimates whenever the target changes, including the jump from 0.dp to the measured height,
    // so bars grow from nothing. The animation runs even when withAnim is false, but its value is
    // then ignored.
    val animatedBarHeight by animateDpAsState(
        targetValue = barHeight,
        label = "$barOrdinate | Bar Height Animation",
        animationSpec = tween(durationMillis = BAR_ANIM_DURATION),
    )
    return if (withAnim) animatedBarHeight else barHeight
}

/**
 * Draws a horizontal dashed line at the given y in px: 3 dp dashes, 3.5 dp gaps, 1.7 dp thick,
 * with round caps. The line starts at the left edge and runs 6 dp past the right edge.
 */
private fun Modifier.drawDottedLine(color: Color, ordinate: Float, alpha: Float): Modifier {
    return drawWithContent {
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(3.dp.toPx(), 3.5.dp.toPx()),
        )
        drawLine(
            color = color,
            start = Offset(0f, ordinate),
            end = Offset(size.width + 6.dp.toPx(), ordinate),
            strokeWidth = 1.7.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect,
            alpha = alpha,
        )
        // Content is drawn after the line, so bars and labels cover it where they overlap.
        drawContent()
    }
}

/**
 * Alpha starts at 0 and is set to 1 by a one-time effect. With animation, it waits 1000 ms and
 * then fades in linearly over 1000 ms. Without animation, it becomes 1 as soon as the effect runs,
 * after the first frame.
 */
@Composable
private fun rememberAvgLineAlpha(withAnim: Boolean): Float {
    var baseAlphaAvgLine by rememberStateOf(0f)

    val animatedAlphaAvgLine by animateFloatAsState(
        targetValue = baseAlphaAvgLine,
        animationSpec = tween(
            durationMillis = AVG_LINE_ANIM_DURATION,
            easing = LinearEasing,
        ),
        label = "AVG value line color animation",
    )

    // Keyed on Unit, so it runs once when it enters composition. A later change of withAnim does
    // not run it again.
    LaunchedEffect(Unit) {
        if (withAnim) delay(AVG_LINE_ANIM_DELAY)
        baseAlphaAvgLine = 1f
    }

    return if (withAnim) {
        animatedAlphaAvgLine
    } else {
        baseAlphaAvgLine
    }
}

// Y coordinate in px of the line, measured from the top of a graph of the given height.
@Composable
private fun calculateLineOrdinate(
    maxValue: Int,
    lineValue: Int,
    maxHeight: Dp,
): Float {
    // The ratio is NaN only when both values are 0, and in that case the line is placed at
    // maxHeight, the bottom of the graph.
    val ordinatePercent = lineValue / maxValue.toFloat()
    return if (!ordinatePercent.isNaN()) {
        // The ratio scales maxHeight cut to whole dp, but the result is subtracted from the uncut
        // maxHeight, so the line can sit up to a fraction of a dp lower than exact.
        maxHeight - (ordinatePercent * maxHeight.value.toInt()).dp
    } else {
        maxHeight
    }.toPx()
}

/**
 * The delay plus the fade duration equals BAR_ANIM_DURATION, so the line reaches full alpha as the
 * bars finish growing.
 */
private const val AVG_LINE_ANIM_DELAY = 1000L
private const val AVG_LINE_ANIM_DURATION = 1000
private const val BAR_ANIM_DURATION = 2000
