/*
 * Reads the stored active-day count once through a suspending get(), rather than as the Flow its
 * sibling interactor returns.
 */
package tech.torravel.fitapps_nps.domain.interactor

import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class GetCurrentActiveDayInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {

    suspend operator fun invoke(): Int {
        return npsPrefsManager.countActiveDays.get()
    }
}
