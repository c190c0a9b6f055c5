/*
 * Supplies preview variants of the workout duration graph card: one random seven-day graph shown
 * with positive, negative and neutral weekly diffs, and once with animation on.
 */
package com.zenlevan.ui.plan.insights.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.core.extensions.shortName
import com.zenlevan.ui.plan.insights.model.InsightsState
import java.time.LocalDate

private class PreviewProvider : PreviewParameterProvider<InsightsState.Insights.WorkoutDurationGraph> {
    override val values: Sequence<InsightsState.Insights.WorkoutDurationGraph>
        get() {
            val initial = InsightsState.Insights.WorkoutDurationGraph(
                diff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Positive(10),
                data = InsightsState.Insights.GraphInfo(
                    max = 60,
                    average = 30,
                    values = List(7) {
                        // Covers the seven days ending today, listed oldest first after reversal,
                        // with today's bar as the only primary one and every value random from 0
                        // to 50.
                        val date = LocalDate.now().minusDays(it.toLong())
                        InsightsState.Insights.GraphValue(
                            value = (0..50).random(),
                            xValue = date.dayOfWeek.shortName,
                            isPrimary = it == 0
                        )
                    }.reversed()
                ),
                withAnim = false
            )
            // Each copy changes one field of the base graph, so the four previews differ only in
            // diff or withAnim.
            return sequenceOf(
                initial,
                initial.copy(diff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Negative(15)),
                initial.copy(diff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Neutral(0)),
                initial.copy(withAnim = true)
            )
        }
}
