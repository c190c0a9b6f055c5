/*
 * Loads workout statistics and keeps the entries dated from the start of the current week. It then
 * sends one analytics event with their summed workout count and duration, the distinct workout
 * type names, and week-day indexes for the week start and today.
 */
package com.zenlevan.insight.domain.interactor

import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.getLocalWeekStartDate
import com.zenlevan.core.extensions.getWeekDayIndex
import java.time.LocalDate
import javax.inject.Inject

class LoadAndTrackWorkoutInsightsInteractor @Inject constructor(
    private val getWorkoutStatisticsInteractor: GetWorkoutStatisticsInteractor,
    private val analyticsTracker: FCAnalytics,
) {
    suspend operator fun invoke() {
        val workoutStatistics = getWorkoutStatisticsInteractor()

        val currentDate = LocalDate.now()
        val currentWeekStart = currentDate.getLocalWeekStartDate()

        // Only a lower bound is checked, so any entry on or after the week start is kept,
        // including later dates.
        val workoutDurationsForCurrentWeek = workoutStatistics.weekDurations.filter { workoutDuration ->
            workoutDuration.date >= currentWeekStart
        }

        val currentTrainingCountForWeek = workoutDurationsForCurrentWeek
            .sumOf { workoutDuration ->
                workoutDuration.workoutsCount
            }

        val currentTrainingDurationForWeek = workoutDurationsForCurrentWeek
            .sumOf { workoutDuration ->
                workoutDuration.duration
            }

        // A type that appears on several days is reported once, in order of first appearance.
        val workoutTypeNamesForCurrentWeek = workoutDurationsForCurrentWeek
            .flatMap { workoutDuration ->
                workoutDuration.workoutTypeInternalNames
            }
            .distinct()

        val analyticsParams = mapOf(
            "week_day_start" to currentWeekStart.getWeekDayIndex(),
            "current_week_day" to currentDate.getWeekDayIndex(),
            "current_training_count" to currentTrainingCountForWeek,
            "training_duration_count" to currentTrainingDurationForWeek,
            "workout_type_names" to workoutTypeNamesForCurrentWeek
        )

        // An empty week still sends the event, with zero sums and an empty name list.
        analyticsTracker.trackEvent("workout_insights__data__load", analyticsParams)
    }
}
