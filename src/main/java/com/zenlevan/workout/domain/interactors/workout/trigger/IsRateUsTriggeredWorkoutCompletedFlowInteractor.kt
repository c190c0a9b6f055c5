/*
 * Exposes the stored isRateUsTriggeredWorkoutCompleted flag as a Flow of its updates, so
 * collectors can react whenever the flag is written.
 */
package com.zenlevan.workout.domain.interactors.workout.trigger

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IsRateUsTriggeredWorkoutCompletedFlowInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> = prefsManager.isRateUsTriggeredWorkoutCompleted.updates()
}
