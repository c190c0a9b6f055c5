/*
 * Wipes all locally held workout data in one suspend call: the player multimedia caches first,
 * then the workouts repository cache, the insights cache kept by the module environment, and
 * finally all workout setting preferences.
 */
package com.zenlevan.workout.domain.interactors

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.environment.WorkoutModuleEnvironment
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject

class ClearWorkoutDataInteractor @Inject constructor(
    private val clearWorkoutPlayerMultimediaCacheInteractor: ClearWorkoutPlayerMultimediaCacheInteractor,
    private val workoutsRepository: WorkoutsRepository,
    private val workoutSettingPrefsManager: WorkoutSettingPrefsManager,
    private val workoutModuleEnvironment: WorkoutModuleEnvironment,
) {
    suspend operator fun invoke() {
        // The steps run one after another, so an exception from an earlier step stops the later
        // ones.
        clearWorkoutPlayerMultimediaCacheInteractor()
        workoutsRepository.clearCache()
        workoutModuleEnvironment.clearInsightsCache()
        workoutSettingPrefsManager.clearAll()
    }
}
