/*
 * Writes the given flag to the streakSummaryOpened preference, which
 * ShowStreaksSummaryBadgeInteractor observes and TrackBrokenStreakInteractor resets to false.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import javax.inject.Inject
import tech.torravel.fitapps_core_android.data_store.set

class SetStreaksSummaryOpenedInteractor @Inject constructor(
    private val prefsManager: StreaksPrefsManager,
) {

    suspend operator fun invoke(value: Boolean) {
        prefsManager.streakSummaryOpened.set(value)
    }
}
