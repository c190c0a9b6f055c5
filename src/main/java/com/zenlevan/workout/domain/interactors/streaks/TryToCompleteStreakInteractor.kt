/*
 * Checks whether the streak's most recent past required workout date still needs to be recorded,
 * and sends it through SendStreakWorkoutInteractor if so. It reads the streak from the repository
 * and asks GetClosestRequiredWorkoutDateInteractor for the PREVIOUS date. It stops early if there
 * is no such date, if it falls before the last goal change or the streak start, or if it is
 * already completed.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.domain.streak.toStreak
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class TryToCompleteStreakInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val getClosestRequiredWorkoutDateInteractor: GetClosestRequiredWorkoutDateInteractor,
    private val sendStreakWorkoutInteractor: SendStreakWorkoutInteractor,
) {

    suspend operator fun invoke() {
        val streak = workoutsRepository.getStreaks().toStreak()
        val streakStartDate: LocalDate? = streak.streakStartDate

        val streakLastRequiredWorkoutDate = getClosestRequiredWorkoutDateInteractor.invoke(
            GetClosestRequiredWorkoutDateInteractor.Companion.ClosestType.PREVIOUS
        ) ?: return

        val lastGoalChangeDate = streak.lastGoalChanged

        // A required date earlier than the last goal change is skipped. For example, a goal
        // changed on day 10 with a last required day of 8 returns here.
        val isNoRequiredWorkoutToComplete = lastGoalChangeDate > streakLastRequiredWorkoutDate

        // A null start date counts as false, so a streak that has not started is not skipped here.
        val isWorkoutRequiredDateBeforeStartDate =
            streakStartDate?.let { it > streakLastRequiredWorkoutDate } == true

        if (
            isNoRequiredWorkoutToComplete || isWorkoutRequiredDateBeforeStartDate
        ) {
            return
        }

        // Only completions dated on or after the last goal change are checked, so a completion
        // from before that change does not count.
        val completedDatesUntilLastGoalChange = streak.completedDate
            .filter { it.date >= lastGoalChangeDate }

        val isCompletedAlready =
            completedDatesUntilLastGoalChange.any { it.date == streakLastRequiredWorkoutDate }
        if (isCompletedAlready) return

        // The date is sent with false as the first argument.
        sendStreakWorkoutInteractor.invoke(false, streakLastRequiredWorkoutDate)
    }
}
