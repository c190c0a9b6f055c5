/*
 * Loads the workout duration statistic, and if it holds no week entry for today, clears the cache
 * and loads it once more. The second result is returned as is, without checking it again.
 */
package com.zenlevan.workout.domain.interactors.insights

import com.zenlevan.core.extensions.isToday
import com.zenlevan.workout.domain.insights.WorkoutDurationStatistic
import com.zenlevan.workout.domain.insights.toWorkoutDurationStatistic
import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

class GetWorkoutStatisticsInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(): WorkoutDurationStatistic {
        val durationData = getDurationData()
        val weekData = durationData.weekDurations
        // Freshness is judged only from weekDurations, so an empty week list always triggers the
        // reload.
        if (weekData.any { it.date.isToday() }) return durationData
        // Data without an entry for today is stale: drop the cache and load again
        workoutsRepository.clearWorkoutDurationStatisticCache()
        return getDurationData()
    }

    private suspend fun getDurationData(): WorkoutDurationStatistic {
        return workoutsRepository.getWorkoutDurationStatistic().toWorkoutDurationStatistic()
    }
}
