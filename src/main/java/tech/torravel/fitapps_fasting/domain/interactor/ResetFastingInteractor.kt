/*
 * Wipes the preferences and every database table, then reseeds the default plans. Clearing the
 * tables first empties the plan table, so the seeding check lets the insert run.
 */
package tech.torravel.fitapps_fasting.domain.interactor

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences

class ResetFastingInteractor(
    private val prefs: FastingPreferences,
    private val db: FastingDatabase,
    private val initFastingPlansInteractor: InitFastingPlansInteractor,
) {
    suspend operator fun invoke() {
        prefs.clear()
        db.clearAllTables()
        initFastingPlansInteractor()
    }
}
