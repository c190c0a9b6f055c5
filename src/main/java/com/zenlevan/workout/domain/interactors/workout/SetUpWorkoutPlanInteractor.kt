/*
 * Syncs workout schedules only when the repository says a sync is needed, then records in settings
 * that workout data has loaded.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetUpWorkoutPlanInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val syncWorkoutScheduleInteractor: SyncWorkoutScheduleInteractor,
    private val workoutSettingPrefsManager: WorkoutSettingPrefsManager,
) {
    suspend operator fun invoke(): List<WorkoutSchedule>? {
        // Null means no sync ran, and the loaded flag stays as it is.
        if (!workoutsRepository.isNeedToSyncWorkoutSchedule()) return null

        val schedules = syncWorkoutScheduleInteractor()
        // Set only after the sync returns, so a sync that throws leaves the flag unchanged.
        workoutSettingPrefsManager.workoutDataLoaded.set(true)
        return schedules
    }
}
