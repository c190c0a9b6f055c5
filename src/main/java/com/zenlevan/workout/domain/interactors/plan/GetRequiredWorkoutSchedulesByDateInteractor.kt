/*
 * Selects the user's schedules that are marked required and include the weekday of the given date.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.domain.WorkoutSchedule
import java.time.LocalDate
import javax.inject.Inject

class GetRequiredWorkoutSchedulesByDateInteractor @Inject constructor(
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor
) {
    suspend operator fun invoke(date: LocalDate): List<WorkoutSchedule> {
        return getUserWorkoutSchedulesInteractor().filter {
            // Only the day of week matters, so every date on the same weekday gives the same list.
            it.days.contains(date.dayOfWeek) && it.isRequired
        }
    }
}
