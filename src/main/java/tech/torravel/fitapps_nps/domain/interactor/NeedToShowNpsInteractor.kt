package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.utils.AppUtils

/**
 * Логика определения необходимо ли показать NPS сегодня или нет
 */
class NeedToShowNpsInteractor(
    private val prefsManager: NpsPrefsManager
) {

    suspend operator fun invoke(): Boolean {
        // показываем, только если счетчик активных дней есть в списке волн
        // и NPS сегодня еще не показывался
        if (AppUtils.waveList.contains(prefsManager.countActiveDays.get()).not()
            || prefsManager.showedToday.get()
        ) return false

        // Marks NPS as shown, so later calls return false until IncreaseActiveDayInteractor resets
        // the flag.
        return true.also {
            prefsManager.showedToday.set(true)
        }
    }

}
