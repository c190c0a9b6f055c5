/*
 * Supplies sample InsightsState values for Compose previews. The three samples are the initial
 * state, an error info state, and a ready state holding one workout-duration graph. That graph has
 * a positive weekly diff of 10, an axis top of 60, an average of 30, and seven random durations
 * labelled with the last seven day names.
 */
package com.zenlevan.insight.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.core.extensions.getShortName
import com.zenlevan.insight.ui.model.InsightsState
import java.time.LocalDate

internal class PreviewProvider : PreviewParameterProvider<InsightsState> {

    private companion object {
        /**
         * These are the inclusive bounds for the random durations. A new set of values is drawn
         * each time the values getter runs.
         */
        const val RANDOM_WORKOUT_DURATION_NUMBER_FROM = 0
        const val RANDOM_WORKOUT_DURATION_NUMBER_TO = 50

    }

    override val values: Sequence<InsightsState>
        get() {
            return sequenceOf(
                InsightsState.Initial,
                InsightsState.Initial.copy(
                    basic = InsightsState.BasicState.Info(
                        type = InsightsState.InfoType.Error
                    )
                ),
                InsightsState.Initial.copy(
                    basic = InsightsState.BasicState.InsightsReady,
                    insights = listOf(
                        InsightsState.Insights.WorkoutDurationGraph(
                            weeklyDiff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Positive(10),
                            info = InsightsState.Insights.GraphInfo(
                                maxOrdinate = 60,
                                avg = 30,
                                values = List(7) {
                                    // Index 0 is today and index 6 is six days ago. The list is
                                    // reversed so the days run oldest first, the same order the
                                    // view model uses for its graphs.
                                    InsightsState.Insights.GraphValue(
                                        value = (RANDOM_WORKOUT_DURATION_NUMBER_FROM..RANDOM_WORKOUT_DURATION_NUMBER_TO).random(),
                                        divisionText = LocalDate.now()
                                            .minusDays(it.toLong())
                                            .dayOfWeek
                                            .getShortName()
                                    )
                                }.reversed()
                            )
                        )
                    )
                ),
            )
        }
}
