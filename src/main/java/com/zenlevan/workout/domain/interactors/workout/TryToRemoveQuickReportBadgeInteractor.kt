/*
 * Sets the stored quick-report badge flag to true once at least two completed workouts are stored
 * locally, or right away when called from a click, and never sets it back to false.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class TryToRemoveQuickReportBadgeInteractor @Inject constructor(
    private val workoutSettingPrefsManager: WorkoutSettingPrefsManager,
    private val workoutsRepository: WorkoutsRepository,
) {
    suspend operator fun invoke(fromClick: Boolean = false) {
        val completedWorkoutsCount = workoutsRepository.getLocalCompletedWorkoutsAmount()
        // Example: one completed workout with fromClick false writes nothing, while two workouts
        // or a click sets the flag.
        if (completedWorkoutsCount >= 2 || fromClick) {
            workoutSettingPrefsManager.quickReportBadgeVisible.set(true)
        }
    }
}
