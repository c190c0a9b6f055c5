/*
 * Builds this week's checklist of required workout weekdays for the active streak, ordered from
 * the weekday the streak began, each marked true when a completion falls on it in the current
 * window.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.streak.toStreak
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.WeekFields
import javax.inject.Inject

class GetCompletedStreakInteractor @Inject constructor(
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor,
    private val workoutsRepository: WorkoutsRepository
) {
    //Return invoke for currentWeek
    suspend operator fun invoke(): List<Pair<DayOfWeek, Boolean>> {
        val requiredDays = getUserWorkoutSchedulesInteractor()
            .filter { it.isRequired }
            .flatMap { it.days }
            .toSet()

        val streak = workoutsRepository.getStreaks().toStreak()
        val streakStartDate = streak.streakStartDate ?: return emptyList()
        val firstDayOfWeek = streakStartDate.dayOfWeek

        val startWeekDate = getStartWeekAtDate(streakStartDate)

        // Only completions on or after the window start count, so older entries with the same
        // weekday cannot mark this week.
        val completedDays = streak
            .completedDate
            .filter { it.date >= startWeekDate }

        return generateLastWeek(firstDayOfWeek)
            .filter { it in requiredDays }
            .map { dayOfWeek ->
                dayOfWeek to (completedDays.lastOrNull { it.date.dayOfWeek == dayOfWeek } != null)
            }
    }

    /**
     * Steps back from today, inclusive, to the latest date with the streak start's weekday; a
     * Wednesday start with today a Monday goes five days back.
     */
    private fun getStartWeekAtDate(startStreakDate: LocalDate): LocalDate {
        var fromDate = LocalDate.now()
        while (fromDate.dayOfWeek != startStreakDate.dayOfWeek) fromDate = fromDate.minusDays(1)
        return fromDate
    }

    private fun generateLastWeek(firstDayOfWeek: DayOfWeek): List<DayOfWeek> {
        // The week is set to begin on firstDayOfWeek, so day 1 of today's week is that weekday and
        // the seven days run from it.
        val field = WeekFields.of(firstDayOfWeek, 7).dayOfWeek()
        return generateSequence(LocalDate.now().with(field, 1)) { it.plusDays(1) }
            .take(DAY_IN_WEEK)
            .map { it.dayOfWeek }
            .toList()
    }

    companion object {
        private const val DAY_IN_WEEK = 7
    }
}
