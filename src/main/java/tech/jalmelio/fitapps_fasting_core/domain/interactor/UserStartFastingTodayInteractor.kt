/*
 * Emits whether a fast was started today, checking the running fast in preferences first and then
 * the history entries found for today.
 */
package tech.jalmelio.fitapps_fasting_core.domain.interactor

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences

class UserStartFastingTodayInteractor(
    private val prefs: FastingPreferences,
    private val getFastingByDayInteractor: GetFastingByDayInteractor,
) {

    operator fun invoke(): Flow<Boolean> {
        // The date is fixed when invoke runs, so a flow left open past midnight keeps querying the
        // earlier day while isToday compares against the new date.
        val date = LocalDate.now()
        return prefs.fastingStartTimeFlow
            .combine(getFastingByDayInteractor(date)) { startFastingDate, fastingList ->
                if (startFastingDate != null && startFastingDate.isToday()) {
                    true
                } else {
                    fastingList.any { it.startFastingDate.isToday() }
                }
            }
    }

    private fun LocalDateTime.isToday(): Boolean {
        return this.toLocalDate() == LocalDate.now()
    }
}
