/*
 * Keeps NPS survey state in a DataStore preferences file named prefs_nps, exposing each entry as
 * an internal property built by the core library's value helper on dataStore. Four entries pair a
 * typed preferences key with a default value, while the last active day goes through a
 * DataStoreMapper instead of a default. Being internal, the properties are reachable only from
 * this module, and the keys themselves stay private.
 */
package tech.torravel.fitapps_nps.data.local.prefs

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.value

/**
 * Class that provides nps-related data store entries
 */
class NpsPrefsManager(context: Context) : BaseDataStoreManager(context) {

    /**
     * Keys stay private, so callers read and write entries only through the properties below.
     */
    companion object {
        private const val PREFS_FILENAME = "prefs_nps"

        private val PREF_SHOWED_TODAY = booleanPreferencesKey("pref_showed_today")
        private val PREF_COUNT_ACTIVE_DAYS = intPreferencesKey("pref_count_active_days")
        private val PREF_PERIOD = intPreferencesKey("pref_period")
        private val PREF_EMAIL = stringPreferencesKey("pref_email")

        /**
         * Stored under a long key because preferences keys have no date type; lastActiveDay
         * converts through the mapper.
         */
        private val PREF_LAST_ACTIVE_DAY = longPreferencesKey("pref_last_active_day")
    }

    override val fileName = PREFS_FILENAME

    /**
     * Reads as false until a value is written.
     */
    internal var showedToday = dataStore.value(
        key = PREF_SHOWED_TODAY,
        defaultValue = false
    )

    /**
     * Starts at 0 when nothing has been stored yet.
     */
    internal var countActiveDays = dataStore.value(
        key = PREF_COUNT_ACTIVE_DAYS,
        defaultValue = 0
    )

    /**
     * Also defaults to 0 when unset.
     */
    internal var period = dataStore.value(
        key = PREF_PERIOD,
        defaultValue = 0
    )

    internal var lastActiveDay = dataStore.value(
        key = PREF_LAST_ACTIVE_DAY,
        mapper = DataStoreMapper.localDateToLong()
    )

    internal var email = dataStore.value(
        key = PREF_EMAIL,
        defaultValue = ""
    )
}
