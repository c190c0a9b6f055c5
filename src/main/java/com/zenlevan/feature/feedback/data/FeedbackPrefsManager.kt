/*
 * Stores rate-us prompt state in a DataStore preferences file: whether the user has answered, and
 * when they last skipped. As a singleton built on the application context, it gives the process
 * one manager for this file. Each field ties a key to a default or a mapper, so callers work with
 * typed values.
 */
package com.zenlevan.feature.feedback.data

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey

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
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    override val fileName: String
        get() = FILE_NAME

    /**
     * Reads as false until true is written, so a fresh install counts as not yet answered.
     */
    val hasRateUsAnswer: DataStoreNonNullValue<Boolean, Boolean> = dataStore.value(
        key = PREF_HAS_RATE_US_ANSWER,
        defaultValue = false
    )

    /**
     * Saved on disk as a Long and converted to and from LocalDateTime by the mapper; unlike the
     * answer flag, it has no default.
     */
    val rateUsSkipDate: DataStoreValue<Long, LocalDateTime> = dataStore.value(
        key = PREF_SKIP_RATE_US_DATE_TIME,
        mapper = DataStoreMapper.localDateTimeToLong()
    )


    companion object {
        // Changing this name or the key strings below makes reads look elsewhere, so values saved
        // earlier would no longer be found.
        private const val FILE_NAME = "app_preferences"

        private val PREF_HAS_RATE_US_ANSWER = booleanPreferencesKey("PREF_HAS_RATE_US_ANSWER")

        private val PREF_SKIP_RATE_US_DATE_TIME = longPreferencesKey("PREF_SKIP_RATE_US_DATE_TIME")


    }
}
