/*
 * Turns a weight history and a goal weight into chart geometry. On construction it works out
 * weight and date bounds, then places y-axis values, Sunday markers and the goal line as fractions
 * from 0 to 1. createPoints scales those fractions to pixels, and createLinesBetweenPoints joins
 * consecutive points. Stub entries are left out of the points, the weight bounds and the recent
 * difference, but they still widen the date range. Every result is fixed at construction, so new
 * data or a new goal needs a new helper.
 */
package com.zenlevan.insight.ui.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenlevan.core.models.Units
import com.zenlevan.insight.domain.WeightStatistic

import java.time.DayOfWeek
import java.time.LocalDate

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

import kotlinx.collections.immutable.PersistentList

import tech.torravel.fitapps_core.extention.pxToDp
import tech.torravel.fitapps_core.extention.round

class WeightGraphHelper(
    val units: Units,
    val goalWeight: Float,
    val weightList: PersistentList<WeightStatistic>,
) {

    /**
     * Properties initialize top to bottom, so thresholds must stay above every property that reads
     * it.
     */
    private val thresholds = getThresholds(units, goalWeight, weightList)
    val yDivisionValues =
        getYDivisionValues(min = thresholds.minWeight.toFloat(), max = thresholds.maxWeight.toFloat())
    /**
     * These fractions are measured against the graph bounds in thresholds, not against the rounded
     * bounds the division step was snapped to.
     */
    val yDivisionRelativeOffsets = yDivisionValues.map { getYRelativeOffset(it, thresholds.minWeight, thresholds.maxWeight) }
    /**
     * One marker for each Sunday in the date range, with both ends included.
     */
    val xDivisionValues = getXDivisionValues(thresholds.minDate, thresholds.maxDate)
    val xDivisionRelativeOffsets = xDivisionValues.map { getXRelativeOffset(it, thresholds.minDate, thresholds.maxDate) }

    val goalYRelativePosition = getYRelativeOffset(goalWeight, thresholds.minWeight, thresholds.maxWeight)
    /**
     * Computed once, against the date on which the helper is built.
     */
    val weightDiff = getWeightDifference()

    fun createPoints(
        widthPx: Float,
        heightPx: Float,
        maxWidthPx: Float,
        horizontalStartPadding: Float,
    ): List<PointData> {
        // Point size scales with maxWidthPx, not widthPx.
        val defaultPoint = getDefaultPoint(maxWidthPx)
        // Points keep the order of weightList, and the line-drawing code joins them in that order.
        return weightList.filter { !it.isStub }.map { statistic ->
            val yRelativeOffset = getYRelativeOffset(statistic.weight, thresholds.minWeight, thresholds.maxWeight)
            val xRelativeOffset = getXRelativeOffset(statistic.date, thresholds.minDate, thresholds.maxDate)
            defaultPoint.copy(
                center = Offset(
                    xRelativeOffset * widthPx + horizontalStartPadding,
                    yRelativeOffset * heightPx
                )
            )
        }
    }

    /**
     * Returns one path per point, all paired with lineColor. Each path runs from its point to the
     * next point, and the last path holds only a moveTo, so each neighbouring pair is joined once.
     */
    fun createLinesBetweenPoints(
        lineColor: Color,
        points: List<PointData>,
    ): List<Pair<Path, Color>> = points.mapIndexed { index, data ->
        val next = if (index != points.size - 1) points[index + 1] else null

        Path().apply {
            moveTo(x = data.center.x, y = data.center.y)

            if (next != null) {
                lineTo(x = next.center.x, y = next.center.y)
            }
            close()
        } to lineColor
    }

    /**
     * The fraction is inverted so heavier weights sit higher on the canvas. With bounds 61..79, a
     * weight of 70 gives 1 - 9/18 = 0.5, 79 gives 0 (the top) and 61 gives 1 (the bottom).
     */
    private fun getYRelativeOffset(calculatedPoint: Float, minWeight: Int, maxWeight: Int): Float {
        return 1 - (calculatedPoint - minWeight) / (maxWeight - minWeight)
    }

    /**
     * Radius and border radius use the same fraction of maxWidth, and the border width is half of
     * that.
     */
    private fun getDefaultPoint(maxWidth: Float): PointData = PointData(
        radius = maxWidth * 0.013461539f,
        borderRadius = maxWidth * 0.013461539f,
        borderWidth = (maxWidth * 0.013461539f) / 2,
        center = Offset(x = 0f, y = 0f)
    )

    private fun getThresholds(
        units: Units,
        goalWeight: Float,
        weightData: List<WeightStatistic>,
    ): WeightGraphThresholds {
        val minWeightThreshold = if (units == Units.METRIC) MIN_WEIGHT_METRIC_THRESHOLD else MIN_WEIGHT_IMP_THRESHOLD
        val maxWeightThreshold = if (units == Units.METRIC) MAX_WEIGHT_METRIC_THRESHOLD else MAX_WEIGHT_IMP_THRESHOLD
        val realWeights = weightData.filter { !it.isStub }
        // Adding the goal weight keeps the goal line inside the bounds.
        val weights = (realWeights.map { it.weight } + listOf(goalWeight)).toMutableList()
        val maxWeight = weights.maxOrNull()
        val minWeight = weights.minOrNull()
        // Example: weights 70 and 75 with a goal of 65 give a spread of 10 and a maximum of at
        // most 100, so polarity is 0.12. The minimum becomes 65 * 0.94 = 61.1, which toInt
        // truncates to 61, and the maximum becomes 75 * 1.06 = 79.5, which truncates to 79.
        val polarity = ((maxWeight ?: 0f) - (minWeight ?: 0f)).let {
            when {
                it > 30 || (maxWeight ?: 0f) > 100 -> 24f / 100
                it > 20 -> 15f / 100
                else -> 12f / 100
            }
        }

        return WeightGraphThresholds(
            minWeight = minWeight?.let { (it * (1 - (if ((maxWeight ?: 0f) > 100f) polarity else polarity / 2))).toInt() }
                ?: minWeightThreshold,
            maxWeight = maxWeight?.let { (it * (1 + (polarity / 2))).toInt() }
                ?: maxWeightThreshold,
            minDate = weightData.minOfOrNull { it.date } ?: LocalDate.now(),
            maxDate = weightData.maxOfOrNull { it.date } ?: LocalDate.now(),
        )
    }

    // Picks a round step so that the axis gets at most 7 divisions.
    private fun getYDivisionValues(min: Float, max: Float): List<Float> {
        var minThreshold = min
        var maxThreshold = max

        val diff = maxThreshold - minThreshold
        val minStep = diff / MIN_WEIGHT_VALUES_COUNT
        // n is the power of ten at or above the minimum step. The candidates n/20, n/19 up to n/1
        // are tried from smallest to largest.
        val n = 10f.pow(ceil(ln(minStep.toDouble()) / ln(10.0)).toFloat())
        val stepCandidates = (MAX_WEIGHT_VALUES_COUNT downTo 1).map { n / it }
        var stepCount = MIN_WEIGHT_VALUES_COUNT
        for (step in stepCandidates) {
            val nodeCount = diff / step
            // A zero diff makes each nodeCount 0/0, so every candidate is skipped and the default
            // count of 7 is kept.
            if (step.isNaN() || nodeCount.isNaN()) continue
            if (nodeCount >= 1) {
                // For 61..79: diff is 18, minStep is about 2.57 and n is 10. The step 2.5 snaps
                // the bounds to 60..80 and gives 8 steps, so the loop goes on; the step 10/3 gives
                // 6 steps and the loop stops.
                minThreshold = (floor(min / step.toDouble()) * step).roundToInt().toFloat()
                maxThreshold = (ceil(max / step.toDouble()) * step).roundToInt().toFloat()
                // If no candidate gets down to 7 steps, the last one checked stays in effect.
                stepCount = ((maxThreshold - minThreshold) / step).roundToInt()
                if (stepCount <= 7) {
                    break
                }
            }
        }

        val ans = mutableListOf<Float>()
        val step = (maxThreshold - minThreshold) / stepCount
        var localMin = minThreshold

        // Only interior values are returned, stepCount - 1 of them, with both bounds left out. For
        // 60..80 in 6 steps this gives 63.33, 66.67, 70, 73.33 and 76.67.
        for (i in 0 until stepCount - 1) {
            localMin += step
            ans.add(localMin)
        }
        return ans
    }

    private fun getXDivisionValues(minDate: LocalDate, maxDate: LocalDate): List<LocalDate> {
        return generateSequence(minDate) { it.plusDays(1) }
            .takeWhile { it <= maxDate }
            .filter { it.dayOfWeek == DayOfWeek.SUNDAY }
            .toList()
    }

    private fun getXRelativeOffset(data: LocalDate, minDate: LocalDate, maxDate: LocalDate): Float {
        // 0 at minDate, 1 at maxDate; 0 when both dates are the same day.
        val range = (maxDate.toEpochDay() - minDate.toEpochDay()).toFloat()
        if (range == 0f) return 0f
        return (data.toEpochDay() - minDate.toEpochDay()).toFloat() / range
    }

    private fun getWeightDifference(): Float {
        // Uses entries dated strictly after 30 days ago and returns the latest weight minus the
        // earliest one, so a positive value means a gain. With one such entry the result is 0.
        val goalDate = LocalDate.now().minusDays(DAYS_DIFF)
        val realWeights = weightList.filter { !it.isStub && it.date.isAfter(goalDate) }
        if (realWeights.isEmpty()) return 0f
        val min = realWeights.minByOrNull { it.date }
        val max = realWeights.maxByOrNull { it.date }
        return if (min == null || max == null) 0f
        else (max.weight - min.weight).round(1)
    }

    companion object {

        private const val MIN_WEIGHT_IMP_THRESHOLD = 42
        private const val MAX_WEIGHT_IMP_THRESHOLD = 329
        private const val MIN_WEIGHT_METRIC_THRESHOLD = 19
        private const val MAX_WEIGHT_METRIC_THRESHOLD = 149
        private const val MIN_WEIGHT_VALUES_COUNT = 7
        private const val MAX_WEIGHT_VALUES_COUNT = 20

        private const val DAYS_DIFF = 30L

        /**
         * Needs at least two offsets and reads only the first gap, converted to dp. A 60dp gap
         * leaves 18dp beyond the 42dp text, more than 12dp, so all 60dp is returned; a 50dp gap
         * leaves 8dp, so 38dp is returned.
         */
        fun getMondaysTextWidth(mondaysXOffsetPx: List<Float>): Dp {
            val width = (mondaysXOffsetPx[1] - mondaysXOffsetPx[0]).pxToDp().dp
            val textWidth = 42.dp
            val maxDifference = 12.dp

            return if (width - textWidth > maxDifference) width
            else width - maxDifference
        }
    }
}
