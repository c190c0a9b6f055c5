package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalDate
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences

/**
 * Checks the fasting streak based on the lastCompletedFastingDate and resets it if necessary.
 */
class CheckCurrentFastingStreakInteractor(private val prefs: FastingPreferences) {

    suspend operator fun invoke() {
        // A completion yesterday or today keeps the streak; an older one resets it to 0. With no
        // stored date, nothing changes.
        prefs.getLastCompletedFastingDate()?.let { lastDate ->
            if (lastDate < LocalDate.now().minusDays(1)) {
                prefs.setCurrentFastingStreak(value = 0)
            }
        }
    }
}
