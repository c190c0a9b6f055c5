/*
 * Persists analytics settings in a preferences store whose file name this subclass hands to
 * BaseDataStoreManager; each property pairs one typed key with a default.
 */
package tech.torravel.fitapps_analytics.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

internal class AnalyticsPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val fileName: String = PREFS_FILENAME

    /**
     * Unset keys fall back to false here and to an empty string for the two ids below.
     */
    val isLicenceAccepted = dataStore.value(PREF_LICENCE_ACCEPTED, defaultValue = false)
    val userId = dataStore.value(PREF_USER_ID, defaultValue = "")
    val installId = dataStore.value(PREF_INSTALL_ID, defaultValue = "")

    companion object {
        private const val PREFS_FILENAME = "prefs_fitapps_analytics"
        private val PREF_LICENCE_ACCEPTED = booleanPreferencesKey("pref_licence_accepted")
        private val PREF_USER_ID = stringPreferencesKey("pref_user_id")
        private val PREF_INSTALL_ID = stringPreferencesKey("install_id")
    }
}
