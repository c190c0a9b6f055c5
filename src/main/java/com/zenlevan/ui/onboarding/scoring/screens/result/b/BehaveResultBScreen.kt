/*
 * Shows a scoring result: a title, a card where a dot slides along a colored strip under a dashed
 * grid while a tooltip counts up to the score, and a colored card describing the given
 * BehaveResult. BehaveResultBScreen holds the fade-in alphas, the dot progress and the measured
 * graph padding. GraphWithDotAndTooltip draws the grid through Graph, measures it and reports a
 * horizontal padding upward through a callback. The parent stores that padding and passes it back
 * down, so the labels, strip and dot line up with the grid's vertical lines. Each animation starts
 * from a LaunchedEffect(Unit), so it runs once when its composable enters composition.
 */
package com.zenlevan.ui.onboarding.scoring.screens.result.b

import android.content.res.Resources
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.product.widgets.FloatTooltip
import com.zenlevan.components.product.widgets.TooltipPosition
import com.zenlevan.components.product.widgets.TriangleConfig
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.onboarding.scoring.screens.result.BehaveResult
import common.R
import kotlinx.coroutines.delay
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core.extention.dpToPx
import kotlin.math.roundToInt

@Composable
fun BehaveResultBScreen(
    scoringResult: Int,
    behaveResult: BehaveResult,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //region Animations
        var alpha by rememberStateOf(0f)
        // The graph fades in over 1000 ms; the info card uses a slower 2000 ms fade so it settles
        // after the graph.
        val alphaAnimated by animateFloatAsState(alpha, tween(1000))
        var alphaInfoCard by rememberStateOf(0f)
        val alphaInfoCardAnimated by animateFloatAsState(alphaInfoCard, tween(2000))

        // The graph's target alpha is set at once, while the info card's waits 500 ms, which
        // staggers the two fades.
        LaunchedEffect(Unit) {
            alpha = 1f
            delay(500)
            alphaInfoCard = 1f
        }
        //endregion

        AutoSizeText(
            text = stringResource(R.string.behave_result_b_title),
            modifier = Modifier
                .padding(horizontal = 56.dp)
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = OnBoardingTheme.typography.h1.bold(),
        )

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = 4.dp,
        ) {
            // Kept here rather than inside GraphWithDotAndTooltip because the graph measures
            // itself and writes this value back through updateGraphHorizontalPadding. It starts at
            // 0, so the first frame lays out labels and dot across the full width, and a
            // recomposition follows once the measured padding arrives.
            var graphHorizontalPadding by rememberStateOf(0)

            //region Animations
            var dotProgress by rememberStateOf(0f)
            // Animates with the shared 2500 ms linear tween, so the dot moves in step with the
            // tooltip's number.
            val dotProgressAnimated by animateFloatAsState(dotProgress, tweenSpec())

            LaunchedEffect(Unit) {
                // The score maps linearly onto 0..1, for example 75 becomes 0.75; scores outside
                // 0..100 give a progress outside 0..1 because nothing clamps it.
                dotProgress = scoringResult.normalizeInRange(0, 100)
            }
            //endregion

            GraphWithDotAndTooltip(
                horizontalLinesAmount = 4,
                verticalLinesAmount = 9,
                graphHorizontalPadding = graphHorizontalPadding,
                dotProgressAnimated = dotProgressAnimated,
                behaveResult = behaveResult,
                scoringResult = scoringResult,
                updateGraphHorizontalPadding = { newHorizontalPadding ->
                    graphHorizontalPadding = newHorizontalPadding
                },
                modifier = Modifier
                    .alpha(alphaAnimated)
                    .fillMaxSize(),
            )
        }

        // Modifier order matters: the outer padding sits outside the colored background, while the
        // trailing 20 dp padding insets the content inside it.
        InfoCard(
            behaveResult = behaveResult,
            modifier = Modifier
                .padding(top = 40.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .alpha(alphaInfoCardAnimated)
                .background(
                    color = behaveResult.color(),
                    shape = RoundedCornerShape(12.dp)
                )
                .padding(20.dp)
        )
    }
}

/**
 * Lays out the grid, the category labels, the color strip, the moving dot and its tooltip in one
 * ConstraintLayout. The dot's horizontal bias and the padding come from the caller, which keeps
 * the measured padding in its own state.
 */
@Composable
private fun GraphWithDotAndTooltip(
    horizontalLinesAmount: Int,
    verticalLinesAmount: Int,
    graphHorizontalPadding: Int,
    dotProgressAnimated: Float,
    scoringResult: Int,
    behaveResult: BehaveResult,
    updateGraphHorizontalPadding: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val (graph, graphImage, row, background, tooltip, dot) = createRefs()
        // Shared by the strip image and the dot, which are both bottom-linked to the graph, so the
        // dot sits on the strip's level.
        val bottomMargin = 14.dp

        //region Animations
        var tooltipValue by rememberStateOf(0)
        // Counts from 0 up to scoringResult over the same tween as the dot, so the shown number
        // matches the dot's position while it moves.
        val tooltipValueAnimated by animateIntAsState(tooltipValue, tweenSpec())

        LaunchedEffect(Unit) {
            tooltipValue = scoringResult
        }
        //endregion

        val dotSizePx = 10.dpToPx()
        Graph(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(graph) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .height(74.dp)
                .onGloballyPositioned { coordinates ->
                    // Space from the graph edge to the first vertical line, minus half of the dot, in dp
                    val intervalStep = coordinates.size.width / (verticalLinesAmount + 1)
                    // intervalStep is the gap between vertical lines in px, using integer division
                    // of the width. Subtracting half of dotSizePx puts the dot's center on the
                    // first line when the dot is at bias 0. Example: width 1000 px with 9 lines
                    // gives a step of 100. At density 2 the dot is 20 px, so the padding is 100 −
                    // 10 = 90 px, which the next line converts with the system display density to
                    // 45 dp.
                    val horizontalPaddingPx = intervalStep - dotSizePx / 2
                    updateGraphHorizontalPadding(
                        (horizontalPaddingPx / Resources.getSystem().displayMetrics.density).roundToInt()
                    )
                },
            horizontalLinesAmount = horizontalLinesAmount,
            verticalLinesAmount = verticalLinesAmount
        )

        // Sits 20 dp below the grid and uses the same horizontal padding, so the labels span the
        // same width as the strip and the dot's track.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = graphHorizontalPadding.dp)
                .constrainAs(row) {
                    top.linkTo(graph.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // Each label gets equal weight, so the order of BehaveResult.values() sets their
            // left-to-right order. Only the entry equal to behaveResult is bold and uses the main
            // text color; the rest are light gray.
            BehaveResult.values().forEach {
                val text = stringResource(it.nameRes).uppercase()
                val style = if (it == behaveResult) {
                    OnBoardingTheme.typography.caption2.bold()
                } else {
                    OnBoardingTheme.typography.caption2
                }

                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = if (it == behaveResult) {
                        OnBoardingTheme.colors.textMain
                    } else {
                        OnBoardingTheme.colors.textLightGray
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = style,
                )
            }
        }

        // A 5 dp white band pinned to the bottom of the layout, full width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp)
                .background(OnBoardingTheme.colors.backgroundWhite)
                .constrainAs(background) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        // The strip is lifted 14 dp off the graph's bottom and scaled to fill its padded width.
        Image(
            painter = painterResource(R.drawable.img_color_graph),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomMargin)
                .padding(horizontal = graphHorizontalPadding.dp)
                .constrainAs(graphImage) {
                    bottom.linkTo(graph.bottom)
                    start.linkTo(graph.start)
                    end.linkTo(graph.end)
                },
            contentScale = ContentScale.FillWidth,
        )

        Image(
            painter = painterResource(R.drawable.img_behavior_result_graph_dot),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = bottomMargin)
                .padding(horizontal = graphHorizontalPadding.dp)
                .constrainAs(dot) {
                    bottom.linkTo(graph.bottom)
                    // The bias places the dot between the graph's start and end. Because the dot
                    // carries the same horizontal padding, bias 0 centers it on the first vertical
                    // line and bias 1 on the last one. The dot slides as dotProgressAnimated
                    // changes.
                    linkTo(start = graph.start, end = graph.end, bias = dotProgressAnimated)
                }
        )

        // The tooltip is centered on the dot and attached to its top, so it follows the dot while
        // the bias animates; its triangle points down at the middle through offsetBias 0.5.
        FloatTooltip(
            text = tooltipValueAnimated.toString(),
            modifier = Modifier.constrainAs(tooltip) {
                bottom.linkTo(dot.top)
                start.linkTo(dot.start)
                end.linkTo(dot.end)
            },
            config = TriangleConfig(
                height = 6.dp,
                width = 16.dp,
                position = TooltipPosition.Bottom,
                offsetBias = 0.5f,
            ),
            cornerRadius = 8.dp,
            backgroundColor = OnBoardingTheme.colors.mainDark,
            textStyle = OnBoardingTheme.typography.h3.bold(),
            textColor = OnBoardingTheme.colors.backgroundWhite,
            textPadding = PaddingValues(start = 20.dp, end = 20.dp, top = 2.dp, bottom = 4.dp)
        )
    }
}

/**
 * Draws a dashed grid on a Canvas: horizontalLinesAmount rows and verticalLinesAmount columns of
 * evenly spaced lines. No line is drawn on the canvas edges.
 */
@Composable
private fun Graph(
    modifier: Modifier = Modifier,
    horizontalLinesAmount: Int = 4,
    verticalLinesAmount: Int = 9,
    strokeColor: Color = OnBoardingTheme.colors.stroke,
    dotWidth: Dp = 3.dp,
    widthBetweenDot: Dp = 1.dp,
    strokeWidth: Dp = 1.dp,
    minHorizontalSpacing: Dp = 10.dp,
    minVerticalSpacing: Dp = 16.dp
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height

        // The row spacing splits the height into amount + 1 gaps and falls back to
        // minHorizontalSpacing when a gap would be smaller. For 74 dp and 4 lines each gap is 14.8
        // dp, so the computed value is used.
        val horizontalSpacing = ((height / (horizontalLinesAmount + 1))
            .takeIf { it >= minHorizontalSpacing.toPx() }
            ?: minHorizontalSpacing.toPx())

        // The same rule applies across the width with a 16 dp floor; 9 lines give 10 gaps,
        // matching the intervalStep in GraphWithDotAndTooltip as long as the floor is not hit.
        val verticalSpacing = ((width / (verticalLinesAmount + 1))
            .takeIf { it >= minVerticalSpacing.toPx() }
            ?: minVerticalSpacing.toPx())

        // The loop runs from 1 to amount, so lines fall at 1×spacing through amount×spacing and
        // never at 0.
        for (line in 1..horizontalLinesAmount) {
            val yPosition = horizontalSpacing * line
            // The dash effect alternates a dotWidth dash with a widthBetweenDot gap, 3 dp on and 1
            // dp off by default.
            drawLine(
                color = strokeColor,
                start = Offset(0f, yPosition),
                end = Offset(width, yPosition),
                strokeWidth = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(dotWidth.toPx(), widthBetweenDot.toPx()),
                )
            )
        }

        for (line in 1..verticalLinesAmount) {
            val xPosition = verticalSpacing * line
            drawLine(
                color = strokeColor,
                start = Offset(xPosition, 0f),
                end = Offset(xPosition, height),
                strokeWidth = strokeWidth.toPx(),
                pathEffect = PathEffect.dashPathEffect(
                    intervals = floatArrayOf(dotWidth.toPx(), widthBetweenDot.toPx()),
                )
            )
        }
    }
}

/**
 * Shows the result's emoji and title in a row above its subtitle, all taken from behaveResult's
 * resources. The caller's modifier supplies the background, padding and alpha.
 */
@Composable
@NonRestartableComposable
private fun InfoCard(behaveResult: BehaveResult, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(behaveResult.emojiRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )

            AutoSizeText(
                text = stringResource(behaveResult.titleRes),
                modifier = Modifier.padding(start = 12.dp),
                textAlign = TextAlign.Start,
                maxLines = 2,
                style = OnBoardingTheme.typography.h3.bold(),
            )
        }

        Text(
            text = stringResource(behaveResult.subtitleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            textAlign = TextAlign.Start,
            style = OnBoardingTheme.typography.body1,
        )
    }
}

/**
 * Generic so the same 2500 ms linear spec drives both the Float dot progress and the Int tooltip
 * value, keeping them synchronized.
 */
@Composable
private fun <T> tweenSpec(): AnimationSpec<T> =
    tween(durationMillis = 2500, easing = LinearEasing)

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
    }
}

/**
 * Computes (value − start) / (end − start) as a float, for example 30 in 0..100 gives 0.3 and 150
 * gives 1.5. When start equals end the float division yields Infinity or NaN instead of throwing.
 */
internal fun Int.normalizeInRange(rangeStart: Int, rangeEnd: Int): Float =
    (this.toFloat() - rangeStart) / (rangeEnd - rangeStart)
