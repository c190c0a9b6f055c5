/*
 * Reads the stored streak and returns only its lastGoalChanged date, which may be null; each call
 * asks the repository again.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.domain.streak.toStreak
import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject

class GetGoalChangedDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(): LocalDate? {
        return workoutsRepository.getStreaks().toStreak().lastGoalChanged
    }
}
