/*
 * Keeps a client id and a channel list in the preferences file named below. A migration runs on
 * open: if reading the id as Long fails, it copies the Int value under that name into the Long
 * key.
 */
package tech.torravel.fitapps_reteno.data.local

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

internal class PrefsManger(context: Context) : BaseDataStoreManager(context) {

    override val fileName: String = PREFS_FILENAME

    override fun getMigrations(): List<DataMigration<Preferences>> {
        // Base migrations come first, and the id migration is appended after them.
        return super.getMigrations() + listOf(RetenoIdMigration)
    }

    val retenoClientId = dataStore.value(PREF_RETENO_CLIENT_ID)
    val channelList = dataStore.value(PREF_CHANNEL_LIST)

    // Converts a client id stored as Int into the Long key
    private object RetenoIdMigration : DataMigration<Preferences> {

        override suspend fun shouldMigrate(currentData: Preferences): Boolean {
            // Migrates only when the Long read throws, so a read that succeeds, including one for
            // an absent key, skips it.
            return runCatching {
                currentData[PREF_RETENO_CLIENT_ID]
            }.isFailure
        }

        override suspend fun migrate(currentData: Preferences): Preferences {
            // Same key name read as Int; if null, the data is returned copied but unchanged.
            val intValue = currentData[intPreferencesKey(PREF_RETENO_CLIENT_ID.name)]
            val mutableData = currentData.toMutablePreferences()
            // Widening is exact, e.g. 42 becomes 42L, and it replaces the entry under the same
            // name.
            if (intValue != null) mutableData[PREF_RETENO_CLIENT_ID] = intValue.toLong()
            return mutableData
        }

        // The key name is reused, so there is nothing left to remove.
        override suspend fun cleanUp() {
            // No action
        }
    }

    private companion object {
        const val PREFS_FILENAME = "pref_reteno"

        val PREF_RETENO_CLIENT_ID = longPreferencesKey("pref_reteno_client_id")
        val PREF_CHANNEL_LIST = stringPreferencesKey("pref_channel_list")
    }
}
