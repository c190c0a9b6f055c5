/*
 * DataStore preferences file with two boolean flags for the insight module: whether the user
 * opened the progress tab, and whether weight data needs updating. Because the class is a
 * singleton, every class that injects it shares one instance and the same stored values.
 */
package com.zenlevan.insight.data.prefs

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class InsightPrefsManager @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    override val fileName = FILE_NAME

    /**
     * Reads false until something stores true under this key.
     */
    val userOpenedProgressTab = dataStore.value(PREF_USER_OPENED_PROGRESS_TAB, false)

    /**
     * Defaults to true, so until a value is stored the flag reports that an update is needed.
     */
    val needToUpdateWeightData = dataStore.value(PREF_NEED_TO_UPDATE_WEIGHT_DATA, true)

    companion object {
        private const val FILE_NAME = "insight_preferences"

        private val PREF_USER_OPENED_PROGRESS_TAB = booleanPreferencesKey("pref_user_opened_progress_tab")
        private val PREF_NEED_TO_UPDATE_WEIGHT_DATA = booleanPreferencesKey("pref_need_to_update_weight_data")
    }
}
