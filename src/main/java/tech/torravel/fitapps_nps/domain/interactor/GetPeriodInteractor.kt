/*
 * Streams the stored period value as a Flow taken from its prefs entry's updates().
 */
package tech.torravel.fitapps_nps.domain.interactor

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager

class GetPeriodInteractor(
    private val npsPrefsManager: NpsPrefsManager
) {

    operator fun invoke(): Flow<Int> {
        return npsPrefsManager.period.updates()
    }
}
