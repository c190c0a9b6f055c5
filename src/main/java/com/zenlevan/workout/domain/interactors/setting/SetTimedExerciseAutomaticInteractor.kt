/*
 * Stores the given Boolean as the timed-exercise automatic setting through the data-store set
 * extension. The call suspends until that write call returns.
 */
package com.zenlevan.workout.domain.interactors.setting

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

public class SetTimedExerciseAutomaticInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager,
)  {
    public suspend operator fun invoke(isAutomatic : Boolean) {
        prefsManager.isTimedExerciseAutomatic.set(isAutomatic)
    }

}
