/*
 * Returns the totalCount field of the repository's streak data directly, without converting it
 * through toStreak.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetStreakInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    suspend operator fun invoke(): Int {
        return workoutsRepository.getStreaks().totalCount
    }
}
