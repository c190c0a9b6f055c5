/*
 * Lists the premium workout types the user has bought. It takes all types from the repository,
 * keeps those that are premium and published, and converts each to WorkoutType. Only then does it
 * ask the purchase interactor about each one.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.domain.WorkoutType
import com.zenlevan.workout.domain.toWorkoutType
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class GetPurchasedPremiumWorkoutTypesInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val isWorkoutTypePurchasedInteractor: IsWorkoutTypePurchasedInteractor
) {
    suspend operator fun invoke(): List<WorkoutType> {
        val workoutTypes = workoutsRepository.getWorkoutTypes().filter { it.isPremium && it.isPublished }.map { it.toWorkoutType() }
        // The purchase check runs once for each remaining type, in repository order, and the
        // result keeps that order.
        return workoutTypes.filter { isWorkoutTypePurchasedInteractor(it) }
    }
}
