/*
 * Keeps one integer user id in its own preferences DataStore file, apart from the main user
 * preferences, as a non-null value whose default is USER_ID_NOT_SAVED (0).
 */
package com.zenlevan.user.data

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class DataSaverPrefsManager @Inject constructor(
    @ApplicationContext context: Context,
) : BaseDataStoreManager(context) {

    /**
     * Changing this name points the manager at a different file, so ids saved earlier would no
     * longer be read.
     */
    override val fileName: String = PREFS_FILENAME

    val userId: DataStoreNonNullValue<Int, Int> = value(
        dataStore = dataStore,
        key = PREF_USER_ID,
        defaultValue = USER_ID_NOT_SAVED
    )

    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_saver_user"
        private val PREF_USER_ID = intPreferencesKey("prefs_user_id")
        const val USER_ID_NOT_SAVED = 0
    }
}
