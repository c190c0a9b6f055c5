/*
 * Draws the weight insight card. While data loads it shows a skeleton image; otherwise it shows a
 * bordered card with a gain or loss summary, a chart of weight history against a dashed goal line,
 * a legend and a log-weight button that posts OnLogWeightClicked. The chart takes all of its
 * geometry from WeightGraphHelper: it builds points and connecting paths for the measured plot
 * size and scales the helper's relative division offsets to pixels. It then draws the grid, goal
 * line, paths and points in that order, and places date and weight labels as composables over the
 * canvas. A saveable flag and an Animatable fade in only the goal line, paths and points, and only
 * once.
 */
package com.zenlevan.insight.ui.cards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.Skeleton
import com.zenlevan.components.utils.rememberSavableStateOf
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.core.models.Units
import com.zenlevan.insight.ui.model.InsightsEvent
import com.zenlevan.insight.ui.model.InsightsState
import com.zenlevan.insight.ui.utils.PointData
import com.zenlevan.insight.ui.utils.WeightGraphHelper
import common.R
import kotlin.math.abs
import kotlin.math.roundToInt
import tech.torravel.fitapps_compose_core.extensions.toPx
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.pxToDp
import tech.torravel.fitapps_core.extention.toHumanDateFormat

/**
 * Animates the shared alpha from its current value to 1 over three seconds and only then sets the
 * flag. If the coroutine is cancelled mid-fade, animateTo throws before the flag is set, so it
 * stays false and the next call fades again.
 */
suspend fun animateWeightChangesGraph(
    animated: MutableState<Boolean>,
    animatedAlpha: MutableState<Animatable<Float, AnimationVector1D>>
) {
    // Fade the graph in only once
    if (!animated.value) {
        animatedAlpha.value.animateTo(
            targetValue = 1F,
            animationSpec = tween(durationMillis = 3000, delayMillis = 0)
        )
        animated.value = true
    }
}

/**
 * Target of the fade, and the alpha used for all faded layers once the finished flag is true.
 */
private const val FULL_ALPHA = 1f

/**
 * Picks the card body from the weight state: Loading shows a skeleton, and WeightGraphInfo hands
 * its helper and the event callback to the content.
 */
@Composable
fun WeightChangesGraphCard(
    postAction: (InsightsEvent) -> Unit,
    weightData: InsightsState.WeightData,
    modifier: Modifier = Modifier,
) {
    when (weightData) {
        InsightsState.WeightData.Loading -> {
            // The width-to-height ratio of about 0.906 ties the skeleton's height to its width, so
            // a 360 px wide card is about 397 px tall.
            Skeleton(
                painter = painterResource(id = R.drawable.img_insights_graph_skeleton),
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(0.9060773f)
            )
        }
        is InsightsState.WeightData.WeightGraphInfo -> {
            WeightGraphCardContent(
                helper = weightData.helper,
                function = postAction,
                modifier = modifier,
            )
        }
    }
}

/**
 * Lays out a column inside an 18 dp rounded, bordered surface. The theme's extra colors are cast
 * to ExtraColorsImpl throughout, so the provided LocalExtraColors must be that type or the cast
 * throws.
 */
@Composable
private fun WeightGraphCardContent(
    helper: WeightGraphHelper,
    function: (InsightsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(18.dp)
    // Border and background share the shape and come before padding, so the 16 dp inset applies to
    // the content inside the outline.
    Column(modifier = modifier
        .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).borderSecondary, shape)
        .background((LocalExtraColors.current as ExtraColorsImpl).surfacePrimary, shape)
        .padding(16.dp)) {
        Text(
            text = stringResource(id = R.string.insights_weight_graph_title).uppercase(),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body2.semiBold(),
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary,
        )
        // Only a weightDiff above zero selects the gain subtitle; zero or below selects loss. The
        // value is passed through abs, so a diff of -3 appears as 3 under the loss text.
        GeneralInfo(
            subtitleText = stringResource(
                id = if (helper.weightDiff > 0) R.string.insights_weight_graph_subtitle_gain else R.string.insights_weight_graph_subtitle_loss
            ),
            subtitleValue = stringResource(
                id = when (helper.units) {
                    // The unit selects which format string receives the number. This when has no
                    // else branch, so adding a Units value needs a new branch here and in the goal
                    // legend.
                    Units.METRIC -> R.string.insights_weight_graph_subtitle_value_kg
                    Units.IMPERIAL -> R.string.insights_weight_graph_subtitle_value_lbs
                },
                abs(helper.weightDiff).toString()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )
        // A width-to-height ratio of about 1.711 means a 328 px wide chart is about 192 px tall;
        // that height becomes canvasHeight inside the chart.
        WeightChangesGraph(
            helper = helper,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .aspectRatio(1.7109827f)
        )
        // Bottom alignment lines the button up with the bottom of the two-line legend column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The weighted column takes all width the button does not need, so the button keeps
            // its text width.
            Column(modifier = Modifier.weight(1f)) {
                // The goal weight goes through toInt, which drops any fraction, so a goal of 64.8
                // is shown as 64.
                DotedLineLegend(
                    hintText = stringResource(
                        id = when (helper.units) {
                            Units.METRIC -> R.string.insights_weight_graph_goal_legend_kg
                            Units.IMPERIAL -> R.string.insights_weight_graph_goal_legend_lbs
                        },
                        helper.goalWeight.toInt().toString()
                    ),
                    lineTint = MaterialTheme.colors.primary
                )
                WeightHistoryLineLegend(modifier = Modifier.padding(top = 4.dp))
            }
            // The clip is applied before clickable, so the ripple stays inside the pill.
            // RoundedCornerShape(50) means 50 percent corners, which gives a full pill at any
            // width.
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colors.primary, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .height(32.dp)
                    .clickable { function(InsightsEvent.OnLogWeightClicked) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.insights_weight_graph_log_btn),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = (LocalExtraColors.current as ExtraColorsImpl).textPrimaryInverted,
                    style = MaterialTheme.typography.body2.semiBold()
                )
            }
        }
    }
}

/**
 * A 24 by 2 dp bar in the secondary color, the same color the chart uses for its lines and point
 * borders, followed by its label.
 */
@Composable
private fun WeightHistoryLineLegend(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(
                    width = 24.dp,
                    height = 2.dp
                )
                .background(MaterialTheme.colors.secondary, RoundedCornerShape(50))
        )
        Text(
            text = stringResource(id = R.string.insights_weight_graph_history_legend),
            modifier = Modifier.padding(start = 4.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.body2.regular(),
        )
    }
}

/**
 * Measures the available box, derives the plot area from it, lets the helper build points and
 * paths for that size, draws them on a canvas and overlays the text labels.
 */
@Composable
private fun WeightChangesGraph(
    helper: WeightGraphHelper,
    modifier: Modifier = Modifier,
) {
    val linesColor = MaterialTheme.colors.secondary
    val goalLineColor = MaterialTheme.colors.primary
    val gridColor = (LocalExtraColors.current as ExtraColorsImpl).borderPrimary
    val pointsColor = MaterialTheme.colors.secondary
    val surfacePrimary = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary
    // Converted to pixels once here. It is added to every x division and passed to createPoints,
    // so the grid starts 4 dp from the left edge.
    val horizontalStartPadding = 4.dp.toPx()
    // Space reserved at the right for weight labels. It is subtracted from the plot width and,
    // less 4 dp, sets the label width.
    val verticalEndPadding = 32.dp
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
    ) {
        val labelHeight = MaterialTheme.typography.body2.lineHeight.toPx()
        // For example, a 328 px box at density 2 loses 64 px, leaving a 264 px plot width.
        val canvasWidth = constraints.maxWidth - verticalEndPadding.toPx()
        val canvasHeight = constraints.maxHeight.toFloat()
        val animationFinished = rememberSavableStateOf(false)
        // Held in plain remember, so it restarts at 0 whenever state is restored. After a restore
        // the saved flag is already true, so it is not animated and the draw calls use FULL_ALPHA
        // instead of its value.
        val animationState = remember { mutableStateOf(Animatable(0f)) }
        // Recomputed only when the plot size or helper changes. maxWidthPx passes the full box
        // width, including the label area.
        val points = remember(canvasWidth, canvasHeight, helper) {
            helper.createPoints(
                widthPx = canvasWidth,
                heightPx = canvasHeight,
                maxWidthPx = constraints.maxWidth.toFloat(),
                horizontalStartPadding = horizontalStartPadding
            )
        }
        // Each relative x offset is scaled by the plot width, then shifted by the start padding:
        // 0.5 on a 264 px plot with 8 px padding gives 140 px.
        val xDivisions = remember(helper, canvasWidth) {
            helper.xDivisionRelativeOffsets.map { position ->
                val offsetPoint = position * canvasWidth
                offsetPoint + horizontalStartPadding
            }
        }
        // Y offsets are scaled by the full canvas height with no padding, so 0.25 on 192 px gives
        // 48 px from the top.
        val yDivisions = remember(helper, canvasHeight) {
            helper.yDivisionRelativeOffsets.map { position ->
                position * canvasHeight
            }
        }
        // Keyed only on points, so linesColor is captured when the paths are built; a change of
        // that color alone does not rebuild them.
        val linesList = remember(points) {
            helper.createLinesBetweenPoints(linesColor, points)
        }

        // Fade the graph in once; the finished flag survives recreation
        LaunchedEffect(Unit) {
            if (!animationFinished.value) {
                animationState.value.animateTo(FULL_ALPHA)
                // This runs only after animateTo returns, so a cancelled launch leaves the flag
                // false.
                animationFinished.value = true
            }
        }
        // Layers are drawn in call order, so points paint over paths, paths over the goal line and
        // all of them over the grid.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The grid gets the plot width plus the start padding, so horizontal lines run from x
            // 0 to the plot's right end.
            drawGrid(
                dashColor = gridColor,
                canvasWidth = canvasWidth + horizontalStartPadding,
                canvasHeight = canvasHeight,
                labelHeight = labelHeight,
                xDivisions = xDivisions,
                yDivisions = yDivisions
            )

            // During the fade, the Animatable's value is read in the draw phase, so each frame
            // redraws with the new alpha without recomposing.
            drawGoalLine(
                alpha = if (animationFinished.value) FULL_ALPHA else animationState.value.value,
                canvasWidth = canvasWidth,
                canvasHeight = canvasHeight,
                goalWeightRelativePosition = helper.goalYRelativePosition,
                yellowColor = goalLineColor,
            )

            drawLinesBetweenPoints(
                linesList = linesList,
                alpha = if (animationFinished.value) FULL_ALPHA else animationState.value.value
            )

            drawPoints(
                alpha = if (!animationFinished.value) animationState.value.value else FULL_ALPHA,
                points = points,
                borderColor = pointsColor,
                color = surfacePrimary
            )
        }
        // The labels are composables stacked in the same box, each positioned by offsets rather
        // than by layout.
        XDivisionsText(
            xOffsetsPx = xDivisions,
            helper = helper,
            horizontalStartPadding = horizontalStartPadding,
            canvasHeight = canvasHeight
        )
        YDivisionsText(
            canvasHeight = canvasHeight,
            canvasWidth = canvasWidth,
            verticalEndPadding = verticalEndPadding,
            labelHeight = labelHeight,
            helper = helper,
            yDivisions = yDivisions
        )
    }
}

/**
 * Places one date label per entry of xDivisionValues at the same index in xOffsetsPx, so
 * xOffsetsPx needs at least that many entries or indexing throws. All labels share one width from
 * getMondaysTextWidth.
 */
@Composable
private fun XDivisionsText(
    xOffsetsPx: List<Float>,
    helper: WeightGraphHelper,
    horizontalStartPadding: Float,
    canvasHeight: Float
) {
    val xDivisionWidth = remember(xOffsetsPx) {
        WeightGraphHelper.getMondaysTextWidth(
            mondaysXOffsetPx = xOffsetsPx
        )
    }
    helper.xDivisionValues.forEachIndexed { i, date ->
        val offset = (xOffsetsPx[i] + horizontalStartPadding / 1.5f).pxToDp().dp
        // Labels sit 14 dp above the canvas bottom and are shrunk to fit on one line within the
        // shared width.
        AutoSizeText(
            text = date.toHumanDateFormat("dd MMM"),
            modifier = Modifier
                .width(xDivisionWidth)
                .offset(
                    x = offset,
                    y = canvasHeight.pxToDp().dp - 14.dp
                ),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            maxLines = 1,
            style = MaterialTheme.typography.body2.regular(),
        )
    }
}

/**
 * Labels each y division with its weight rounded to the nearest whole number, right of the plot
 * and 8 dp above its grid line. yDivisions needs at least as many entries as yDivisionValues.
 */
@Composable
private fun YDivisionsText(
    canvasHeight: Float,
    canvasWidth: Float,
    verticalEndPadding: Dp,
    labelHeight: Float,
    helper: WeightGraphHelper,
    yDivisions: List<Float>
) {
    helper.yDivisionValues.forEachIndexed { i, weight ->
        val offset = (yDivisions[i]).pxToDp().dp - 8.dp
        // This is the same test drawGrid uses, so a label appears only beside a drawn line. With a
        // 192 px canvas and 40 px label height, offsets up to 152 px are kept and 160 px is
        // skipped.
        if (yDivisions[i] <= canvasHeight - labelHeight) {
            AutoSizeText(
                text = weight.roundToInt().toString(),
                modifier = Modifier
                    .width(verticalEndPadding - 4.dp)
                    .offset(
                        x = canvasWidth.pxToDp().dp + 9.dp,
                        y = offset,
                    ),
                color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
                maxLines = 1,
                style = MaterialTheme.typography.body2.regular(),
            )
        }
    }
}

/**
 * Vertical lines run the full canvas height at every x division. Horizontal lines are drawn only
 * where y is at most canvasHeight minus labelHeight, so the bottom band holding the date labels
 * has none.
 */
private fun DrawScope.drawGrid(
    dashColor: Color,
    canvasWidth: Float,
    canvasHeight: Float,
    labelHeight: Float,
    xDivisions: List<Float>,
    yDivisions: List<Float>
) {
    xDivisions.forEach { offset ->
        drawLine(
            color = dashColor,
            start = Offset(offset, 0f),
            end = Offset(offset, canvasHeight),
            strokeWidth = 1.dp.toPx(),
        )
    }
    yDivisions.forEach { offset ->
        if (offset <= canvasHeight - labelHeight) {
            drawLine(
                color = dashColor,
                start = Offset(0F, offset),
                end = Offset(canvasWidth, offset),
                strokeWidth = 1.dp.toPx(),
            )
        }
    }
}

/**
 * The line sits at the relative position times the height, so 0.4 on 192 px gives y 76.8. Dashes
 * are 3 dp with 3.5 dp gaps, and the round caps of the 1.7 dp stroke stretch each dash to about
 * 4.7 dp.
 */
private fun DrawScope.drawGoalLine(
    alpha: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    goalWeightRelativePosition: Float,
    yellowColor: Color,
) {
    val goalY = canvasHeight * goalWeightRelativePosition
    val interval = floatArrayOf(3.dp.toPx(), 3.5f.dp.toPx())
    val pathEffect = PathEffect.dashPathEffect(interval, 0f)
    drawLine(
        color = yellowColor,
        start = Offset(0F, goalY),
        end = Offset(canvasWidth, goalY),
        strokeWidth = 1.7f.dp.toPx(),
        cap = StrokeCap.Round,
        pathEffect = pathEffect,
        alpha = alpha
    )
}

/**
 * Strokes each helper path in its own paired color with the shared fade alpha.
 */
private fun DrawScope.drawLinesBetweenPoints(
    linesList: List<Pair<Path, Color>>,
    alpha: Float
) {
    linesList.forEach { (path, color) ->
        val style = Stroke(width = 1.7f.dp.toPx(), cap = StrokeCap.Round)
        drawPath(path = path, color = color, alpha = alpha, style = style)
    }
}

/**
 * Each point is filled with the surface color first, then ringed with the border stroke. The fill
 * hides the line under the point, so the point looks hollow.
 */
private fun DrawScope.drawPoints(
    alpha: Float,
    points: List<PointData>,
    borderColor: Color,
    color: Color
) {
    points.forEach { data ->
        drawCircle(
            color = color,
            radius = data.radius,
            center = data.center,
            alpha = alpha
        )
        drawCircle(
            color = borderColor,
            radius = data.borderRadius,
            center = data.center,
            alpha = alpha,
            style = Stroke(data.borderWidth)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    FitTheme {
    }
}
