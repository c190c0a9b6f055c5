/*
 * Returns a random install id that stays the same across calls. The first time none is saved, it
 * generates a UUID string and stores it through the analytics preferences, so later calls and
 * instances reuse it.
 */
package tech.torravel.fitapps_analytics.analytics.implementation.amazon.factory

import java.util.UUID
import kotlinx.coroutines.runBlocking
import tech.torravel.fitapps_analytics.data.prefs.AnalyticsPrefsManager
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_core_android.data_store.set

internal class KinesisInstallIdFactory(private val prefsManager: AnalyticsPrefsManager) {

    fun getOrCreateInstallId(): String {
        // runBlocking blocks the calling thread until the preference read and any write finish.
        return runBlocking {
            val saved = prefsManager.installId.get()
            // An empty stored value counts as no id saved yet.
            if (saved.isEmpty()) {
                val new = generateInstallId()
                prefsManager.installId.set(new)
                new
            } else {
                saved
            }
        }
    }

    companion object {

        private fun generateInstallId(): String {
            return UUID.randomUUID().toString()
        }
    }
}
