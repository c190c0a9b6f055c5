package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor
import java.time.LocalDate
import javax.inject.Inject

/**
 * Calculates the closest date to the current day on which a required plan
 * entry is scheduled.
 *
 * @param getUserWorkoutSchedulesInteractor interactor used to retrieve the
 *        user's workout schedules.
 */
class GetClosestRequiredWorkoutDateInteractor @Inject constructor(
    private val getUserWorkoutSchedulesInteractor: GetUserWorkoutSchedulesInteractor
) {

    /**
     * Retrieves the closest date, in the direction given by [type], when the
     * user has a required plan entry.
     *
     * A plan entry is considered required when its `isRequired` flag is `true`.
     *
     * @return [ClosestType.NEXT] - The date of the closest upcoming required
     * workout after today, wrapping into the next week if needed.
     *
     * @return [ClosestType.PREVIOUS] - The date of the closest required workout
     * before today, otherwise the latest date up to today that falls on the last
     * required weekday.
     *
     * Both return `null` if there are no required workouts scheduled at all.
     */
    suspend operator fun invoke(type: ClosestType): LocalDate? {
        val schedules = getUserWorkoutSchedulesInteractor()
        val todayDate = LocalDate.now()
        val todayDayOfWeek = todayDate.dayOfWeek.value

        // Days from all required schedules are merged and sorted Monday first. Duplicates across
        // schedules do no harm, since only the first or last match is taken.
        val requiredSchedulesDays = schedules
            .asSequence()
            .filter { it.isRequired }
            .flatMap { it.days.asSequence() }
            .sorted()

        val closestDay = when (type) {
            // The comparisons are strict, so a required workout today is never taken as the
            // closest day.
            ClosestType.NEXT -> requiredSchedulesDays.firstOrNull { it.value > todayDayOfWeek }
            ClosestType.PREVIOUS -> requiredSchedulesDays.lastOrNull { it.value < todayDayOfWeek }
        }

        // Fallback day used when nothing lies strictly after/before today in the week
        val edgeDay = when (type) {
            ClosestType.NEXT -> requiredSchedulesDays.firstOrNull()
            ClosestType.PREVIOUS -> requiredSchedulesDays.lastOrNull()
        }

        val closestDate = if (closestDay != null) {
            todayDate.plusDays((closestDay.value - todayDayOfWeek).toLong())
        } else if (edgeDay != null && type == ClosestType.NEXT) {
            // This wraps into next week. For example, if today is Friday (5) and the earliest
            // required day is Monday (1), then 1 - 5 + 7 = 3 days ahead.
            todayDate.plusDays((edgeDay.value - todayDayOfWeek + DAYS_IN_WEEK).toLong())
        } else if (edgeDay != null && type == ClosestType.PREVIOUS) {
            // Here no required day lies before today, so edgeDay is today or later in the week.
            // Walking back from today reaches it within seven steps.
            generateSequence(todayDate) { it.minusDays(1) }
                .first { it.dayOfWeek == edgeDay }
        } else {
            null
        }

        return closestDate
    }

    companion object {

        enum class ClosestType { NEXT, PREVIOUS }

        private const val DAYS_IN_WEEK = 7
    }
}
