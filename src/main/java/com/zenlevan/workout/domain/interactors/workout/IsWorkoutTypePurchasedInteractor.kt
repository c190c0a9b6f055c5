/*
 * Decides whether the user may use a workout type. Non-premium types are always allowed, while a
 * premium type needs its matching user feature, read once as the first value the features flow
 * emits.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import com.zenlevan.workout.domain.WorkoutType

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class IsWorkoutTypePurchasedInteractor @Inject constructor(
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor
) {
    suspend operator fun invoke(workoutType: WorkoutType): Boolean {
        if (!workoutType.isPremium) return true

        // first() suspends until the flow emits. This line runs only for premium types, so
        // checking a free type never waits on the flow.
        val userFeatures = getUserFeaturesInteractor().first()
        // Premium workout type ids and the feature that unlocks each of them
        return when (workoutType.id) {
            15 -> {
                UserFeature.DANCING in userFeatures
            }

            21 -> {
                UserFeature.FLAT_BELLY in userFeatures
            }

            22 -> {
                UserFeature.SEVEN_MINUTES_MORNING in userFeatures
            }

            else -> false
        }
    }
}
