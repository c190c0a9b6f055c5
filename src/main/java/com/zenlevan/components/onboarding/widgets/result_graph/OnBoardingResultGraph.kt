/*
 * Draws an onboarding card that plays a Lottie weight chart and fades in weight tips and month
 * labels over it as the animation runs. OnBoardingResultGraph first gets an OccasionResultWeight
 * from rememberOccasionGraph. That object picks gain, maintain or lose from the two weights and
 * holds the point count, month labels and formatted weight strings. Graph points with their
 * alignments are then derived from it. The Lottie progress feeds both the caller's callback and
 * TipsAndMonths, where each point appears once progress passes its sixth of the run.
 */
package com.zenlevan.components.onboarding.widgets.result_graph

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlevan.components.R
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.GraphTipArrow
import com.zenlevan.components.onboarding.widgets.OnBoardingGraphTip
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt

/**
 * Both values are milliseconds, passed to tween as delay and duration, so each tip and label
 * starts fading half a second after it becomes visible.
 */
private const val ANIM_DELAY = 500
private const val ANIM_DURATION = 1500

/**
 * Builds the result card from the plan's finish date and weights, and reports every Lottie
 * progress value to updateLottieProgress while the chart animates.
 */
@Composable
fun OnBoardingResultGraph(
    planFinishDate: LocalDate?,
    @StringRes unitsWeightRes: Int,
    targetWeight: Double,
    currentWeight: Double,
    updateLottieProgress: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    val occasionWeight = rememberOccasionGraph(targetWeight, currentWeight, planFinishDate, unitsWeightRes)
    // Has no keys, so the alignments are taken once from the first OccasionResultWeight and are
    // not rebuilt on later recompositions.
    val graphPoints = remember { OccasionResultWeight.getGraphPoints(occasionWeight) }

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = OnBoardingTheme.colors.backgroundWhite,
        elevation = 2.dp,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    occasionWeight.lottieRes
                )
            )
            // Without an iterations argument the composition plays once from 0 to 1, which bounds
            // the visibility thresholds used in TipsAndMonths.
            val progress by animateLottieCompositionAsState(composition)
            // Keeps the effect below calling the newest callback, since the effect is launched
            // only once and would otherwise hold the first lambda.
            val onProgressUpdateSave = rememberUpdatedState(updateLottieProgress)
            // Keyed on Unit so one collector lives for the whole composition, forwarding each
            // distinct progress value that snapshotFlow emits.
            LaunchedEffect(Unit) {
                snapshotFlow { progress }
                    .collect { onProgressUpdateSave.value(it) }
            }
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )

            // Placed after the animation in the Box so the tips and labels draw on top of it.
            TipsAndMonths(graphPoints, progress, occasionWeight)
        }
    }
}

@Composable
private fun BoxScope.TipsAndMonths(
    graphPoints: List<WeightTipsInfo>,
    lottieProgress: Float,
    occasionGraph: OccasionResultWeight,
    modifier: Modifier = Modifier
) {
    // Point i becomes visible when progress reaches (i + 1) / 6, so the first shows at about 0.17
    // and a sixth point would wait for the full 1.0.
    graphPoints.forEachIndexed { i, weightInfo ->
        val isVisible = remember(lottieProgress) {
            lottieProgress >= (i + 1).toFloat() / 6
        }
        // Points with no tip alignment get no weight bubble; their month label below is shown as
        // three dots instead.
        weightInfo.tipAlignment?.let { alignment ->
            AnimatedVisibility(
                visible = isVisible,
                modifier = modifier.align(alignment),
                enter = fadeIn(tween(ANIM_DURATION, ANIM_DELAY))
            ) {
                // Index i is used directly into weights, so any point with a tip alignment needs a
                // matching entry in that list.
                WeightTip(occasionGraph.weights[i], withPoint = weightInfo.withPoint)
            }
        }
        AnimatedVisibility(
            modifier = Modifier.align(weightInfo.monthAlignment),
            visible = isVisible,
            enter = fadeIn(tween(ANIM_DURATION, ANIM_DELAY))
        ) {
            val month = if (weightInfo.tipAlignment != null) {
                occasionGraph.months[i]
            } else {
                stringResource(id = R.string.common_three_dots)
            }
            Text(
                text = month,
                color = OnBoardingTheme.colors.textSecondary,
                style = OnBoardingTheme.typography.caption1
            )
        }
    }
}

/**
 * Shows a weight bubble whose arrow points down, with an optional 4 dp white dot 8 dp below it to
 * mark the point on the chart.
 */
@Composable
private fun WeightTip(
    weight: String,
    modifier: Modifier = Modifier,
    withPoint: Boolean = false
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OnBoardingGraphTip(text = weight, arrow = GraphTipArrow.Bottom)
        if (withPoint) {
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .background(
                        OnBoardingTheme.colors.backgroundWhite,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .size(4.dp)
            )
        }
    }
}

/**
 * Chooses the graph kind and fills in its point count, month labels and weight strings, each
 * cached by the inputs it depends on.
 */
@Composable
private fun rememberOccasionGraph(
    targetWeight: Double,
    currentWeight: Double,
    planFinishDate: LocalDate?,
    @StringRes unitsWeightRes: Int
): OccasionResultWeight {
    val context = LocalContext.current
    val occasionGraphInfo = remember(targetWeight, currentWeight) {
        // The maintain case needs the two weights to be exactly equal; any difference picks gain
        // or lose.
        when {
            (targetWeight > currentWeight) -> OccasionResultWeight.Gain()
            (targetWeight == currentWeight) -> OccasionResultWeight.Maintain()
            else -> OccasionResultWeight.Lose()
        }
    }
    val points = remember(planFinishDate) {
        val now = LocalDate.now()
        // A null finish date counts as this month, which yields one month and falls into the
        // single-month case below.
        val finishDate = planFinishDate ?: LocalDate.now()
        now.getMonthsPeriod(finishDate)
    }
    // Assigned on every composition, which resets any increment made in the single-month branch to
    // the remembered count.
    occasionGraphInfo.apply { this.points = points }
    val months = remember(planFinishDate) { occasionGraphInfo.points }
    val monthsRememberedCurrent = remember(months) {
        val monthsList = mutableListOf<String>()
        when {
            // One month still gets two labels, this month and the next, and the point count is
            // raised to two to match them.
            months <= 1 -> {
                monthsList.add(LocalDate.now().formatMonth())
                monthsList.add(LocalDate.now().plusMonths(1).formatMonth())
                occasionGraphInfo.points += 1
            }

            // Two to five months give one label per month starting with the current one.
            months in 2..5 -> {
                repeat(months) {
                    monthsList.add(LocalDate.now().plusMonths(it.toLong()).formatMonth())
                }
            }

            else -> {
                // Six or more months are cut to the first four labels plus the final month. For
                // example, 8 months gives now through now+3, then now+7.
                for (i in 0..3) {
                    monthsList.add(LocalDate.now().plusMonths(i.toLong()).formatMonth())
                }
                monthsList.add(LocalDate.now().plusMonths(months - 1L).formatMonth())
            }
        }
        monthsList
    }
    val weights = remember(months, targetWeight, currentWeight) {
        val weightsList = mutableListOf<Int>()
        val weightDiff = targetWeight - currentWeight
        if (months > 1) {
            for (i in 0 until months) {
                // Weights are spaced evenly from current to target over the months. For example,
                // 80 to 70 over 3 months gives 80, 75, 70.
                weightsList.add((currentWeight + i * weightDiff / (months - 1)).roundToInt())
            }
            // For five or more months only four interpolated steps are kept, then the rounded
            // target is added. For example, 80 to 66 over 8 months gives 80, 78, 76, 74, 66.
            if (months >= 5) {
                // Keep the first four points and finish with the target weight
                with(weightsList) {
                    subList(4, size).clear()
                    add(targetWeight.roundToInt())
                }
            }
        } else {
            // With at most one month, equal weights give a single entry; otherwise the current and
            // target weights are shown as two points.
            if (currentWeight == targetWeight) {
                weightsList.add(currentWeight.roundToInt())
            } else {
                weightsList.add(currentWeight.roundToInt())
                weightsList.add(targetWeight.roundToInt())
            }
        }
        // Each rounded weight is turned into text by adding a space and the unit string read from
        // unitsWeightRes.
        weightsList.map {
            "$it ${context.getString(unitsWeightRes)}"
        }
    }
    // Labels and weights are written onto the same object returned to the caller, so the card
    // reads them from there.
    occasionGraphInfo.apply {
        this.months = monthsRememberedCurrent
        this.weights = weights
    }
    return occasionGraphInfo
}

/**
 * Counts calendar months from the current month through the finish month, inclusive. For example,
 * 15 Mar to 20 May becomes 1 Mar to 1 Jun, which is 3. Whole years of the Period are counted as
 * twelve months each.
 */
private fun LocalDate.getMonthsPeriod(endPeriod: LocalDate): Int =
    Period.between(
        withDayOfMonth(1),
        endPeriod.plusMonths(1).withDayOfMonth(1)
    ).toTotalMonths().toInt()

/**
 * Formats the date as an abbreviated month name using the default locale, as ofPattern does when
 * no locale is given.
 */
private fun LocalDate.formatMonth(): String =
    format(DateTimeFormatter.ofPattern("MMM"))
