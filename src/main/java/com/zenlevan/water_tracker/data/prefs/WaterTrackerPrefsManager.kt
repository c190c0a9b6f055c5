/*
 * Preferences DataStore wrapper for the water tracker, kept in its own file and exposing one
 * boolean flag.
 */
package com.zenlevan.water_tracker.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

class WaterTrackerPrefsManager(context: Context) : BaseDataStoreManager(context) {

    /**
     * The base manager is given this name for its file; a different name means a different,
     * separate preferences file.
     */
    override val fileName: String
        get() = PREFS_FILENAME

    /**
     * Backed by the boolean key below, with false as the default value.
     */
    val waterTrackerInfoShowed = dataStore.value(PREF_WATER_TRACKER_INFO_SHOWED, false)


    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_water_tracker"
        private val PREF_WATER_TRACKER_INFO_SHOWED = booleanPreferencesKey("PREF_WATER_TRACKER_INFO_SHOWED")

    }

}
