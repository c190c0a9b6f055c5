/*
 * Builds Compose preview samples of a workout-duration graph: one graph with seven random values
 * from 0 to 50, labelled with the short day names of today and the six days before it, oldest
 * first. Two copies of it differ only in the weekly difference, giving positive, negative and
 * neutral variants.
 */
package com.zenlevan.insight.ui.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.core.extensions.getShortName
import com.zenlevan.insight.ui.model.InsightsState.Insights.GraphInfo
import com.zenlevan.insight.ui.model.InsightsState.Insights.GraphValue
import com.zenlevan.insight.ui.model.InsightsState.Insights.WorkoutDurationGraph
import java.time.LocalDate

internal class PreviewProvider : PreviewParameterProvider<WorkoutDurationGraph> {

    override val values: Sequence<WorkoutDurationGraph>
        get() {

            val weeklyDiff = WorkoutDurationGraph.WeeklyDiff.Positive(10)

            val current = WorkoutDurationGraph(
                weeklyDiff = weeklyDiff,
                info = GraphInfo(
                    60,
                    30,
                    (0..6).map { i ->
                        GraphValue(
                            value = (0..50).random(),
                            divisionText = LocalDate.now().minusDays(i.toLong()).dayOfWeek.getShortName(),
                        )
                    }
                        .reversed()
                ),
            )

            // All three samples share the same values because `current` is built once per getter
            // call, but every read of `values` rebuilds it with new random numbers.
            return sequenceOf(
                current,
                current.copy(weeklyDiff = WorkoutDurationGraph.WeeklyDiff.Negative(15)),
                current.copy(weeklyDiff = WorkoutDurationGraph.WeeklyDiff.Neutral(0)),
            )
        }

    override val count: Int
        get() {
            return super.count
        }

    override fun getDisplayName(index: Int): String? {
        return super.getDisplayName(index)
    }
}
