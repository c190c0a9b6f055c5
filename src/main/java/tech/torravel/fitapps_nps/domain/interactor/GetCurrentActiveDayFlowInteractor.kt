/*
 * Exposes the stored active-day count as a Flow, taken from the updates() stream of its prefs
 * entry.
 */
package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class GetCurrentActiveDayFlowInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {

    operator fun invoke(): Flow<Int> {
        return npsPrefsManager.countActiveDays.updates()
    }
}
