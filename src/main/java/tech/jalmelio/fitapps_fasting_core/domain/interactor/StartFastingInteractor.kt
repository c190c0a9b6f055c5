/*
 * Starts a fast by saving its start time in preferences, which GetSelectedFastingStateInteractor
 * reads and StopFastingInteractor clears.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalDateTime

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences

class StartFastingInteractor(
    private val prefs: FastingPreferences,
) {

    suspend operator fun invoke(
        fastingStartTime: LocalDateTime,
    ) {
        prefs.setFastStartTime(fastingStartTime)
    }
}
