package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import javax.inject.Inject

/**
 * Clears all persisted streak preferences.
 *
 * @param prefsManager preference manager responsible for storing
 *        streak-related data.
 */
class ClearStreaksPrefsDataInteractor @Inject constructor(
    private val prefsManager: StreaksPrefsManager,
) {

    /**
     * Removes all streak related values from the underlying preference store.
     */
    suspend operator fun invoke() {
        // Every streak value is dropped in one call. Nothing is kept selectively here.
        prefsManager.clearAll()
    }
}
