/*
 * Holds the onboarding preferences in a DataStore file named onboarding_preferences and exposes
 * each one as a typed DataStoreValue handle that callers read and write. Each handle binds one
 * preference key. The unlock timer start is kept as a Long and handed out as LocalDateTime through
 * a mapper. As a singleton, one instance is shared by the connector and all the temp-user
 * interactors.
 */
package com.zenlevan.onboarding.data

import android.content.Context
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class OnboardingPrefsManager @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    companion object {
        private const val FILE_NAME = "onboarding_preferences"
        /**
         * The key name strings are what gets persisted, so renaming one makes values already on a
         * device unreachable under the new key.
         */
        private val PREF_AB_CONTROL = intPreferencesKey("pref_ab_control")
        private val PREF_TEMP_USER = stringPreferencesKey("pref_temp_user")
        private val PREF_USER_CURRENCY_CODE = stringPreferencesKey("pref_user_currency_code")
        private val PREF_UNLOCK_TIMER_START = longPreferencesKey("pref_unlock_timer_start")
    }

    override val fileName: String = FILE_NAME


    val abControl: DataStoreValue<Int?, Int?> = dataStore.value(PREF_AB_CONTROL)
    val userCurrencyCode: DataStoreValue<String?, String?> = dataStore.value(PREF_USER_CURRENCY_CODE)
    /**
     * Holds the temp user as a JSON string; the Get interactors decode it into OnBoardingUser, and
     * ClearTempUserInteractor sets it to null.
     */
    val serializedTempUser: DataStoreValue<String?, String?> = dataStore.value(PREF_TEMP_USER)
    /**
     * The first type argument is the stored form and the second is what callers get; the mapper
     * converts between Long and LocalDateTime.
     */
    val unlockTimerStart: DataStoreValue<Long?, LocalDateTime?> = dataStore.value(
        key = PREF_UNLOCK_TIMER_START,
        mapper = DataStoreMapper.localDateTimeToLong()
    )
}
