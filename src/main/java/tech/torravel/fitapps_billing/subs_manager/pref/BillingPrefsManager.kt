/*
 * Keeps the billing library's persisted state in one preferences store: the user's feature set,
 * plus an access token and a refresh token stored under the conflict keys. Each field binds one
 * key from the companion to the store through value().
 */
package tech.torravel.fitapps_billing.subs_manager.pref

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreProvider
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

internal class BillingPrefsManager(provider: DataStoreProvider) : BaseDataStoreManager(provider) {

    /**
     * Names this store; changing it leaves previously saved values unread.
     */
    override val fileName = "prefs_billing"

    val userFeatures: DataStoreValue<Set<String>, Set<String>> =
        value(dataStore, PREF_USER_FEATURES)

    val conflictAccessUserToken: DataStoreValue<String, String> =
        value(dataStore, PREF_CONFLICT_ACCESS_USER_TOKEN)

    val conflictRefreshUserToken: DataStoreValue<String, String> =
        value(dataStore, PREF_CONFLICT_REFRESH_USER_TOKEN)


    companion object {
        // These key strings identify the saved entries, so renaming one leaves its stored value
        // unread, just as with the file name.
        private val PREF_USER_FEATURES = stringSetPreferencesKey("pref_user_features")
        private val PREF_CONFLICT_ACCESS_USER_TOKEN = stringPreferencesKey("pref_conflict_access_user_token")
        private val PREF_CONFLICT_REFRESH_USER_TOKEN = stringPreferencesKey("pref_conflict_refresh_user_token")
    }

}
