/*
 * Reads the timed-exercise automatic setting once through the data-store get extension, suspending
 * until the stored Boolean is returned to the caller.
 */
package com.zenlevan.workout.domain.interactors.setting

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.get

public class IsTimedExerciseAutomaticInteractor  @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager,
)  {
    public suspend operator fun invoke() : Boolean {
        return prefsManager.isTimedExerciseAutomatic.get()
    }

}
