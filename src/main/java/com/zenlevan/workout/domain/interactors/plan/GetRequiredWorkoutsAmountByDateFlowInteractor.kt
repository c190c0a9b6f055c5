/*
 * Exposes the repository's stream of required workout counts for a date and passes the date
 * through unchanged.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.repository.WorkoutsRepository
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRequiredWorkoutsAmountByDateFlowInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
) {
    /**
     * Later count updates arrive through the returned Flow.
     */
    suspend operator fun invoke(date: LocalDate): Flow<Int> {
        return workoutsRepository.getRequiredWorkoutsAmountByDate(date)
    }
}
