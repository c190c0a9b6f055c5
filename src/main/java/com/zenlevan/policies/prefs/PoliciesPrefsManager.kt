/*
 * Persists when the user accepted the policies in its own DataStore preferences file. The accepted
 * time is a LocalDateTime converted to and from a stored Long by the mapper.
 */
package com.zenlevan.policies.prefs

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.LocalDateTime
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

class PoliciesPrefsManager(context: Context) : BaseDataStoreManager(context) {
    /**
     * No defaultValue is passed, so this is a DataStoreValue rather than the non-null variant used
     * with defaults.
     */
    val dateUserAcceptPolicies: DataStoreValue<Long, LocalDateTime> = dataStore.value(
        PREF_POLICIES,
        mapper = DataStoreMapper.localDateTimeToLong()
    )

    /**
     * Supplies the base class with the name of the file that holds PREF_POLICIES.
     */
    override val fileName: String = PREFS_FILENAME

    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_policies"

        private val PREF_POLICIES: Preferences.Key<Long> = longPreferencesKey("pref_policies")
    }
}
