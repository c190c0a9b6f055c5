/*
 * Renders StreakProgressScreenContent with a fixed sample state: a streak that has just grown,
 * with confetti turned on, shown as three active days ending today followed by two future days.
 * The state is built inside remember, so recompositions reuse the same object, and the continue
 * callback does nothing.
 */
package com.zenlevan.ui.workout.streaks.progress

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressState
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressState.Day
import com.zenlevan.ui.workout.streaks.progress.model.StreakProgressState.Day.Streak
import java.time.LocalDate

object ComposableSingletonsStreakProgressScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        val state = remember {
            // Each day is a weekday relative to the date when remember first runs. For example, if
            // today is Wednesday, the row reads Monday, Tuesday and Wednesday as Active, then
            // Thursday and Friday as Future.
            StreakProgressState.initial.copy(
                isStreakIncreased = true,
                showConfetti = true,
                days = listOf(
                    Day(
                        day = LocalDate.now().minusDays(2).dayOfWeek,
                        streak = Streak.Active
                    ),
                    Day(
                        day = LocalDate.now().minusDays(1).dayOfWeek,
                        streak = Streak.Active
                    ),
                    Day(
                        day = LocalDate.now().dayOfWeek,
                        streak = Streak.Active
                    ),
                    Day(
                        day = LocalDate.now().plusDays(1).dayOfWeek,
                        streak = Streak.Future
                    ),
                    Day(
                        day = LocalDate.now().plusDays(2).dayOfWeek,
                        streak = Streak.Future
                    ),
                )
            )
        }
        StreakProgressScreenContent(
            state = state,
            onContinueClick = { },
            modifier = Modifier.fillMaxSize()
        )
    }
}
