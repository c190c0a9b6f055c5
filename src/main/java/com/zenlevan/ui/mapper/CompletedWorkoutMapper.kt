/*
 * Merges completed workouts and daily pedometer records into per-day entries. The entries span
 * from today back to the earliest day that either list reaches. Each entry holds every workout
 * from that date and at most one step record.
 */
package com.zenlevan.ui.mapper

import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.CompletedWorkoutWithStepData
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import tech.torravel.fitapps_step_tracker.domain.model.DailySteps

class CompletedWorkoutMapper @Inject constructor() {

    operator fun invoke(
        workouts: List<CompletedWorkout>,
        allPedometerHistoryData: List<DailySteps>,
    ): List<CompletedWorkoutWithStepData> {
        val currentDate = LocalDateTime.now()

        // lastOrNull is treated as the oldest record, so both lists are expected newest first. An
        // empty list falls back to now, so it never extends the range.
        val firstCompletedWorkoutTime = workouts.lastOrNull()?.dateTime
            ?: currentDate
        val firstTrackedPedometerTime = allPedometerHistoryData.lastOrNull()?.date
            ?.atStartOfDay()
            ?: currentDate

        // Takes the older of the two starts. For example, if workouts reach back five days and
        // steps reach back two, the range is 0..5, which gives six candidate days.
        val firstTrackedTime =
            if (firstCompletedWorkoutTime >= firstTrackedPedometerTime) firstTrackedPedometerTime else firstCompletedWorkoutTime

        // One entry per day going back from today, keeping only days with workouts or step data
        return ChronoUnit.DAYS.between(firstTrackedTime.toLocalDate(), currentDate.toLocalDate())
            .let { LongRange(0L, it) }
            .asSequence()
            .map { num ->
                val date = currentDate.minusDays(num)

                val completedWorkoutListItem = workouts.filter {
                    it.dateTime.toLocalDate() == date.toLocalDate()
                }

                // Only the first step record matching a date is used, so any later duplicates for
                // that day are ignored.
                val steps = allPedometerHistoryData.firstOrNull {
                    it.date == date.toLocalDate()
                }

                CompletedWorkoutWithStepData(
                    workoutList = completedWorkoutListItem,
                    stepData = steps,
                    dateTime = date,
                )
            }
            .filter { it.workoutList.isNotEmpty() || it.stepData != null }
            .toList()
    }
}
