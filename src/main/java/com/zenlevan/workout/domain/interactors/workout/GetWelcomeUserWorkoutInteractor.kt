/*
 * Loads the welcome-screen workout for an id, but first suspends until the prefs flag for loaded
 * workout data reads true, then maps the repository's raw data to a WelcomeWorkout.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.domain.WelcomeWorkout
import com.zenlevan.workout.domain.toWelcomeWorkout
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetWelcomeUserWorkoutInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutSettingPrefsManager: WorkoutSettingPrefsManager
) {
    suspend operator fun invoke(workoutId: Int): WelcomeWorkout {
        // The repository is read only after the flag is true; if no true value ever arrives,
        // invoke does not return a result.
        waiteWhileLoadedWorkoutData()
        val rawData = workoutsRepository.getWelcomeWorkoutData(workoutId)
        return rawData.toWelcomeWorkout()
    }

    // Suspends until the "workout data loaded" flag emits true.
    private suspend fun waiteWhileLoadedWorkoutData() {
        workoutSettingPrefsManager.workoutDataLoaded.updates().first { it }
    }
}
