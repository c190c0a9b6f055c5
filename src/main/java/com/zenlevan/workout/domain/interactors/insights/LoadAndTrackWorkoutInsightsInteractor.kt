/*
 * Loads the workout duration statistic through GetWorkoutStatisticsInteractor and keeps only the
 * days from the current week's start onward. It then sends one analytics event that sums those
 * days' counts and durations. Nothing is returned, so the event is the only output.
 */
package com.zenlevan.workout.domain.interactors.insights

import com.zenlevan.core.extensions.getLocalWeekStartDate
import com.zenlevan.core.extensions.getWeekDayIndex
import tech.torravel.fitapps_analytics.AnalyticsTracker

import java.time.LocalDate

import javax.inject.Inject

class LoadAndTrackWorkoutInsightsInteractor @Inject constructor(
    private val getWorkoutStatisticsInteractor: GetWorkoutStatisticsInteractor,
    private val analyticsTracker: AnalyticsTracker,
) {
    suspend operator fun invoke() {
        val stats = getWorkoutStatisticsInteractor.invoke()

        val today = LocalDate.now()
        val weekStartDate = today.getLocalWeekStartDate()
        val days = stats.weekDurations
            .filter { it.date >= weekStartDate }
        analyticsTracker.trackEvent(
            "workout_insights__data__load",
            mapOf(
                "week_day_start" to weekStartDate.getWeekDayIndex(),
                "current_week_day" to today.getWeekDayIndex(),
                "current_training_count" to days.sumOf { durationDay -> durationDay.workoutsCount },
                "training_duration_count" to days.sumOf { durationDay -> durationDay.duration },
                "workout_type_names" to days.flatMap { durationDay -> durationDay.workoutTypeInternalNames }.distinct(),
            )
        )
    }
}
