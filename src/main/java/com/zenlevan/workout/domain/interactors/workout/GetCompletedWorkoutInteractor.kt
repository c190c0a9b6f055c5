/*
 * Loads one page of completed workouts, joined with their workout types, from the repository and
 * turns each row into a CompletedWorkout with CompletedWorkoutMapper.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.CompletedWorkout
import com.zenlevan.workout.domain.mappers.CompletedWorkoutMapper
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetCompletedWorkoutInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val completedWorkoutMapper: CompletedWorkoutMapper
) {

    /**
     * The page and perPage values go straight to the repository, so the paging rules are the
     * repository's.
     */
    suspend operator fun invoke(page: Int, perPage: Int): List<CompletedWorkout> {
        return workoutsRepository.getCompletedWorkoutWithWorkoutType(page = page, perPage = perPage)
            .map { completedWorkoutMapper.map(it) }
    }
}
