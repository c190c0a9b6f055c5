/*
 * Supplies Compose preview states for the insights screen: loading, three info variants and a
 * ready state with one workout duration graph. Each variant is a copy of one shared base value, so
 * fields left unset keep their values from InsightsState.initial.
 */
package com.zenlevan.ui.plan.insights

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.core.extensions.shortName
import com.zenlevan.ui.plan.insights.model.InsightsState
import com.zenlevan.ui.plan.insights.model.InsightsState.BasicState
import java.time.LocalDate

private class PreviewProvider : PreviewParameterProvider<InsightsState> {
    override val values: Sequence<InsightsState>
        get() {
            // The basic state is the first constructor parameter, so this positional copy replaces
            // only that field with Loading, and the info variants below are built the same way.
            val initial = InsightsState.initial.copy(BasicState.Loading)
            return sequenceOf(
                initial,
                initial.copy(BasicState.Info(InsightsState.InfoType.NoAnyData)),
                initial.copy(BasicState.Info(InsightsState.InfoType.NoDataLongTime)),
                initial.copy(BasicState.Info(InsightsState.InfoType.Error)),
                initial.copy(
                    basicState = BasicState.InsightsReady,
                    insights = listOf(
                        InsightsState.Insights.WorkoutDurationGraph(
                            diff = InsightsState.Insights.WorkoutDurationGraph.WeeklyDiff.Positive(10),
                            data = InsightsState.Insights.GraphInfo(
                                max = 60,
                                average = 30,
                                values = List(7) {
                                    // Index 0 is today and index 6 is six days ago. After
                                    // reversed() the oldest day comes first and today's primary
                                    // bar comes last, and random values from 0 to 50 make each
                                    // render differ.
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
                    )
                )
            )
        }
}
