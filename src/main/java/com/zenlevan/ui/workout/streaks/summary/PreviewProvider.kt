/*
 * Builds sample streak summary states for Compose previews. An eight-day window around today mixes
 * the streak kinds, and the same days are shown three ways: with no tip, with the Missed tip and
 * with the Ongoing tip.
 */
package com.zenlevan.ui.workout.streaks.summary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState.Day
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState.Day.Streak.Active
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState.Day.Streak.EmptyCommon
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState.Day.Streak.Future
import com.zenlevan.ui.workout.streaks.summary.model.StreakSummaryState.Day.Streak.TodayNotTrained
import java.time.LocalDate
import kotlin.sequences.sequenceOf

internal class PreviewProvider : PreviewParameterProvider<StreakSummaryState> {

    override val values: Sequence<StreakSummaryState>
        get() {
            // The getter runs on every read and takes the current date, so the sample days always
            // sit around the real today.
            val today = LocalDate.now()

            val initial = StreakSummaryState.Initial
            // The window is four past days, today and three future days, for example today minus 4
            // through today plus 3. The third argument is passed as true only for the past days
            // and left out for today and later.
            val days = arrayOf(
                Day(today.minusDays(4), Active, true),
                Day(today.minusDays(3), Active, true),
                Day(today.minusDays(2), EmptyCommon, true),
                Day(today.minusDays(1), Active, true),
                Day(today, TodayNotTrained),
                Day(today.plusDays(1), EmptyCommon),
                Day(today.plusDays(2), Future),
                Day(today.plusDays(3), Future),
            )

            // The copy keeps every other field of Initial and replaces only days, so each variant
            // differs just by its tip.
            val initialWithListOfDays = initial.copy(days = days.toList())
            // Three variants: the days alone, the Missed tip, and the Ongoing tip.
            return sequenceOf(
                initialWithListOfDays,
                initialWithListOfDays.copy(tip = StreakSummaryState.Tip.Missed),
                initialWithListOfDays.copy(tip = StreakSummaryState.Tip.Ongoing),
            )
        }
}
