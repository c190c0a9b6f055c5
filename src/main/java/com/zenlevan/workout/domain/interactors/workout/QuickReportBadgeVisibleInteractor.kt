/*
 * Turns each update of the stored badge-shown flag into a visibility value, rereading the local
 * completed workout count every time.
 */
package com.zenlevan.workout.domain.interactors.workout

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import com.zenlevan.workout.repository.WorkoutsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class QuickReportBadgeVisibleInteractor @Inject constructor(
    private val workoutsRepository: WorkoutsRepository,
    private val workoutSettingPrefsManager: WorkoutSettingPrefsManager
) {

    operator fun invoke(): Flow<Boolean> {
        return workoutSettingPrefsManager.quickReportBadgeVisible.updates().map { isShown ->
            val isReachedCountZone = workoutsRepository.getLocalCompletedWorkoutsAmount() >= 2
            isReachedCountZone && !isShown
        }
    }
}
