/*
 * Persists feedback prompt state in a singleton DataStore: whether a rate-us answer exists, when
 * rate-us was skipped, and whether NPS was shown today. Each property wraps one preferences key
 * with a default or a mapper, so callers work with typed values instead of raw keys. Migrations
 * combine the base class's list with one built by the migration helper for the same three keys.
 */
package com.zenlevan.domain.feedback.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class FeedbackPrefsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val oldPreferencesMigrationHelper: OldPreferencesMigrationHelper,
) : BaseDataStoreManager(context) {
    override val fileName: String = FILE_NAME
    val hasRateUsAnswer: DataStoreNonNullValue<Boolean, Boolean> =
        dataStore.value(PREF_HAS_RATE_US_ANSWER, false)
    /**
     * Stored under a long key and turned into LocalDateTime by the mapper; unlike the two flags,
     * it is given no default.
     */
    val rateUsSkipDate: DataStoreValue<Long, LocalDateTime> =
        dataStore.value(PREF_SKIP_RATE_US_DATE_TIME, DataStoreMapper.localDateTimeToLong())
    var showedNpsToday: DataStoreNonNullValue<Boolean, Boolean> = dataStore.value(PREF_NPS_SHOWED_TODAY, false)

    /**
     * Gives direct access to the raw DataStore, bypassing the typed wrappers.
     */
    val dataStoreForTest: DataStore<Preferences>
        get() = dataStore

    override fun getMigrations(): List<DataMigration<Preferences>> {
        // The cast is unchecked because the list mixes Boolean and Long keys; it only widens the
        // type to fit the helper's parameter.
        @Suppress("UNCHECKED_CAST")
        return super.getMigrations() + oldPreferencesMigrationHelper.createMigration(
            listOf(
                PREF_HAS_RATE_US_ANSWER,
                PREF_SKIP_RATE_US_DATE_TIME,
                PREF_NPS_SHOWED_TODAY
            ) as List<Preferences.Key<Any>>
        )
    }

    companion object {
        private const val FILE_NAME = "app_preferences"

        /**
         * These key strings are what is stored on disk, so renaming one leaves existing values
         * unread.
         */
        private val PREF_HAS_RATE_US_ANSWER =
            booleanPreferencesKey("PREF_HAS_RATE_US_ANSWER")
        private val PREF_SKIP_RATE_US_DATE_TIME =
            longPreferencesKey("PREF_SKIP_RATE_US_DATE_TIME")
        private val PREF_NPS_SHOWED_TODAY =
            booleanPreferencesKey("pref_nps_showed_today")
    }
}
