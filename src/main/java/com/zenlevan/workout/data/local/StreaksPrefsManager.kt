/*
 * Keeps three boolean streak flags in a preferences DataStore file and exposes each as a value
 * bound to its key. Because the manager is an application-scoped singleton, every place that
 * injects it shares one instance over the same file.
 */
package com.zenlevan.workout.data.local

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class StreaksPrefsManager @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {
    override val fileName: String = FILE_NAME

    val streakSummaryOpened = dataStore.value(PREF_STREAK_SUMMARY_OPENED, false)
    val streakProgressOpened = dataStore.value(PREF_STREAK_PROGRESS_OPENED, false)
    /**
     * Unlike the two flags above, this one is given no default, so what it yields before its first
     * write depends on that overload of value.
     */
    val streakBroken = dataStore.value(PREF_STREAK_BROKEN)

    companion object {
        // Renaming the file or any key string below points at different stored data, so flags
        // written earlier would no longer be read.
        private const val FILE_NAME = "streak_preferences"
        private val PREF_STREAK_SUMMARY_OPENED = booleanPreferencesKey("pref_streak_summary_opened")
        private val PREF_STREAK_PROGRESS_OPENED = booleanPreferencesKey("pref_streak_progress_opened")
        private val PREF_STREAK_BROKEN = booleanPreferencesKey("pref_streak_broken")
    }
}
