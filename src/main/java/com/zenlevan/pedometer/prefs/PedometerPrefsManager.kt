/*
 * Exposes three pedometer settings kept in a DataStore preferences file: whether the user allowed
 * the pedometer, whether the battery optimization dialog was shown, and when the user reached the
 * goal. Each property is built by the same value helper from a key in the companion object, and
 * both booleans default to false.
 */
package com.zenlevan.pedometer.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.value

class PedometerPrefsManager(context: Context) : BaseDataStoreManager(context) {

    override val fileName: String = PREFS_FILENAME

    val pedometerUserAllowed = dataStore
        .value(
            key = PREF_PEDOMETER_USER_ALLOWED,
            defaultValue = false
        )

    val batteryOptimizationDialogShown = dataStore
        .value(
            key = PREF_PEDOMETER_BATTERY_OPTIMIZATION_DIALOG,
            defaultValue = false
        )

    /**
     * A LocalDateTime is stored as a Long through the mapper, and no default value is passed here.
     */
    val userReachGoalDate = dataStore
        .value(
            key = PREF_UNLOCK_TIMER_START,
            mapper = DataStoreMapper.localDateTimeToLong()
        )

    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_pedometer"

        private val PREF_PEDOMETER_USER_ALLOWED = booleanPreferencesKey("PREF_PEDOMETER_USER_ALLOWED")

        private val PREF_PEDOMETER_BATTERY_OPTIMIZATION_DIALOG = booleanPreferencesKey("PREF_PEDOMETER_BATTERY_OPTIMIZATION_DIALOG")

        private val PREF_UNLOCK_TIMER_START = longPreferencesKey("PREF_PEDOMETER_USER_REACH_GOAL_DATE")
    }
}
