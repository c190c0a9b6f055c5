/*
 * Reads the number of workouts required on a given date as a single value taken from the
 * repository's flow.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetRequiredWorkoutsAmountByDateInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {

    suspend operator fun invoke(date: LocalDate): Int {
        // first() suspends until the flow emits a value and then stops collecting; an empty flow
        // throws NoSuchElementException.
        return workoutsRepository.getRequiredWorkoutsAmountByDate(date).first()
    }
}
