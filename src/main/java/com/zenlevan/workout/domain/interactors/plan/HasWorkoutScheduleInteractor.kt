/*
 * Exposes a stream that emits true whenever the repository's stored schedule count is above zero.
 */
package com.zenlevan.workout.domain.interactors.plan

import com.zenlevan.workout.repository.WorkoutsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HasWorkoutScheduleInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository
) {
    operator fun invoke(): Flow<Boolean> {
        return workoutsRepository.getWorkoutScheduleCount().map { it > 0 }
    }
}
