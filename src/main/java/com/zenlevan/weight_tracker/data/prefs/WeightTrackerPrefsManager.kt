/*
 * Holds the weight tracker's persisted values in a DataStore preferences file: the first recorded
 * weight as a double, and the last tracking time as a LocalDateTime stored under a long key.
 */
package com.zenlevan.weight_tracker.data.prefs

import android.content.Context

import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.value

class WeightTrackerPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val fileName = PREFS_FILENAME

    val firstTrackedWeight = dataStore.value(PREF_FIRST_TRACKED_WEIGHT)

    /**
     * The mapper converts between LocalDateTime and the long stored under this key on every read
     * and write.
     */
    val lastTrackedTime =
        dataStore.value(
            key = PREF_LAST_WEIGHT_TRACKED_TIME,
            mapper = DataStoreMapper.localDateTimeToLong()
        )

    companion object {
        // Renaming this file or either key string would leave previously saved values unread.
        private const val PREFS_FILENAME = "prefs_zenlevan_weight_tracker"

        private val PREF_FIRST_TRACKED_WEIGHT = doublePreferencesKey("PREF_FIRST_TRACKED_WEIGHT")

        private val PREF_LAST_WEIGHT_TRACKED_TIME = longPreferencesKey("PREF_LAST_WEIGHT_TRACKED_TIME")
    }

}
