/*
 * Fetches the stored streak and maps each entry of its completedDate list to a StreakWorkout,
 * keeping the repository's order; an empty list gives an empty result.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.domain.streak.StreakWorkout
import com.zenlevan.workout.domain.streak.toStreakWorkout
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetStreakCompletedDaysInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(): List<StreakWorkout> {
        return workoutsRepository.getStreaks().completedDate.map { it.toStreakWorkout() }
    }
}
