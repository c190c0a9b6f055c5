/*
 * Exposes the repetition-exercise automatic setting as a Flow of Booleans, taken from the prefs
 * manager's updates(), for callers that react to changes.
 */
package com.zenlevan.workout.domain.interactors.setting

import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

public class IsRepetitionExerciseAutomaticFlowInteractor @Inject constructor(
    private val prefsManager: WorkoutSettingPrefsManager,
) {
    public operator fun invoke(): Flow<Boolean> {
        return prefsManager.isRepetitionExerciseAutomatic.updates()
    }

}
