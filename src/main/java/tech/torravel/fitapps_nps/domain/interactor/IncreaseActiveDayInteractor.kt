/*
 * Counts active days for NPS in NpsPrefsManager, at most once per calendar day except for the
 * LAST_ACTIVE_DAY and PERIOD types, which always count. Each counted day clears showedToday and
 * raises period when the type is PERIOD or the new count is in AppUtils.waveList. lastActiveDay is
 * set to today on every call.
 */
package tech.torravel.fitapps_nps.domain.interactor

import java.time.LocalDate
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType
import tech.torravel.fitapps_nps.utils.AppUtils

/**
 * Логика увеличения счетчика подсчета активных дней
 */
class IncreaseActiveDayInteractor(
    private val prefsManager: NpsPrefsManager
) {
    suspend operator fun invoke(increaseType: NpsActiveDayIncreaseType) {
        val lastActiveDay = prefsManager.lastActiveDay.get()

        // Other types skip when lastActiveDay is today or later, so a second call on the same date
        // counts nothing; null means no day was stored yet, so it counts.
        val skipLogic = when (increaseType) {
            NpsActiveDayIncreaseType.LAST_ACTIVE_DAY,
            NpsActiveDayIncreaseType.PERIOD -> false

            else -> lastActiveDay != null && (lastActiveDay >= LocalDate.now())
        }

        if (skipLogic.not()) {
            prefsManager.countActiveDays.set(prefsManager.countActiveDays.get() + 1)

            // сброс признака показывался или нет на сегодня
            prefsManager.showedToday.set(false)

            // увеличиваем период (если указали период вручную или счетчик активных дней попал в список волн)
            if (increaseType == NpsActiveDayIncreaseType.PERIOD
                || AppUtils.waveList.contains(prefsManager.countActiveDays.get())
            ) {
                prefsManager.period.set(prefsManager.period.get() + 1)
            }
        }

        prefsManager.lastActiveDay.set(LocalDate.now())
    }

}
