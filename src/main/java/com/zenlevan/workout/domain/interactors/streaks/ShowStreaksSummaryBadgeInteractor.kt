/*
 * Turns updates of the streakSummaryOpened preference into a badge-visibility stream, so the badge
 * shows while the summary is unopened.
 */
package com.zenlevan.workout.domain.interactors.streaks

import com.zenlevan.workout.data.local.StreaksPrefsManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShowStreaksSummaryBadgeInteractor @Inject constructor(
    private val prefsManager: StreaksPrefsManager,
) {
    operator fun invoke(): Flow<Boolean> {
        // Each value is inverted: a stored false emits true.
        return prefsManager.streakSummaryOpened.updates()
            .map { opened ->
                return@map !opened
            }
    }
}
