/*
 * Reads the current and best fasting streaks from preferences on each call and returns them
 * together as one streak state.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingStreakState

class GetFastingStreakStateInteractor(
    private val prefs: FastingPreferences,
) {

    suspend operator fun invoke(): FastingStreakState {
        return FastingStreakState(
            currentFastingStreak = prefs.getCurrentFastingStreak(),
            bestFastingStreak = prefs.getBestFastingStreak()
        )
    }
}
