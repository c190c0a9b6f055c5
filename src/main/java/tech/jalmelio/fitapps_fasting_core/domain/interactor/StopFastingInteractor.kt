/*
 * Ends a running fast by building a history entry from its times, possibly advancing the streak
 * counters in preferences, saving the entry and then clearing the stored start time.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository

class StopFastingInteractor(
    private val prefs: FastingPreferences,
    private val repository: BaseFastingRepository,
) {

    suspend operator fun invoke(
        startFastingDate: LocalDateTime,
        endFastingDate: LocalDateTime,
        fastingPlanId: Int,
    ): Long {
        // An end before the start gives a negative duration, which never passes the 12-hour check.
        val duration = Duration.between(startFastingDate, endFastingDate)

        val fastingItem = FastingEntity(
            startFastingDate = startFastingDate,
            endFastingDate = endFastingDate,
            fastDuration = duration.toMillis(),
            fastingPlanId = fastingPlanId,
            emoji = "",
        )

        // серия засчитывается только за фастинг длительностью от 12 часов, не чаще раза в день
        if (duration.toHours() >= 12L) {
            // toHours() truncates, so 11h59m gives 11 and is skipped while exactly 12h counts.
            val lastCompletedFastingDate = prefs.getLastCompletedFastingDate()

            if (lastCompletedFastingDate != LocalDate.now()) {
                prefs.setCurrentFastingStreak(prefs.getCurrentFastingStreak().plus(1))

                // Compared after the increment, so a current streak of 5 against a best of 4
                // raises the best to 5.
                if (prefs.getCurrentFastingStreak() > prefs.getBestFastingStreak()) {
                    prefs.setBestFastingStreak(prefs.getCurrentFastingStreak())
                }
                prefs.setLastCompletedFastingDate(LocalDate.now())
            }
        }

        // The returned Long is whatever the repository's save gives back.
        val result = repository.saveFastingToHistory(fastingEntity = fastingItem)
        // The start time is cleared only after the save returns, so if saving throws, the fast
        // still reads as running.
        prefs.setFastStartTime(null)

        return result
    }
}
