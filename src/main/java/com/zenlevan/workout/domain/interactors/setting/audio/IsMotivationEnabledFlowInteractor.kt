/*
 * Exposes the saved motivation-audio switch as a Flow of Booleans. It is taken straight from the
 * shared settings preferences, with no mapping or caching.
 */
package com.zenlevan.workout.domain.interactors.setting.audio

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class IsMotivationEnabledFlowInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager
) {
    operator fun invoke(): Flow<Boolean> {
        return prefsManager.isMotivationEnabled.updates()
    }
}
