/*
 * Writes the isRateUsTriggeredWorkoutCompleted preference, which is the write side of the flag
 * that IsRateUsTriggeredWorkoutCompletedFlowInteractor exposes as a flow.
 */
package com.zenlevan.workout.domain.interactors.workout.trigger

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetRateUsTriggeredWorkoutCompletedInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager,
) {
    suspend operator fun invoke(isTriggered: Boolean) {
        prefsManager.isRateUsTriggeredWorkoutCompleted.set(isTriggered)
    }
}
