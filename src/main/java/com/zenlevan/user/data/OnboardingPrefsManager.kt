/*
 * Keeps onboarding state (an A/B control value, a currency code, a serialized temporary user and
 * an unlock timer start) in one Preferences DataStore file, as a single app-wide instance. Each
 * entry is bound to its key through the base manager's value helper. getMigrations adds a
 * migration from old preferences for those same four keys, placed after the base class's own
 * migrations.
 */
package com.zenlevan.user.data

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper
import tech.torravel.fitapps_core_android.data_store.DataStoreValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
internal class OnboardingPrefsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val oldPreferencesMigrationHelper: OldPreferencesMigrationHelper
) : BaseDataStoreManager(context) {

    override val fileName = FILE_NAME
    /**
     * SupervisorJob keeps a failed child coroutine from cancelling this scope and the other work
     * running in it.
     */
    override val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val abControl: DataStoreValue<Int?, Int?> = dataStore.value(PREF_AB_CONTROL)
    val userCurrencyCode: DataStoreValue<String?, String?> = dataStore.value(PREF_USER_CURRENCY_CODE)
    val serializedTempUser: DataStoreValue<String?, String?> = dataStore.value(PREF_TEMP_USER)
    /**
     * Stored as a Long under its key but typed here as LocalDateTime, with the mapper converting
     * between the two.
     */
    val unlockTimerStart: DataStoreValue<Long?, LocalDateTime?> = dataStore
        .value(PREF_UNLOCK_TIMER_START, DataStoreMapper.localDateTimeToLong())

    val dataStoreForTest: DataStore<Preferences>
        get() = dataStore

    /**
     * The cast is needed because the keys hold Int, String and Long values; it goes unchecked at
     * runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMigrations(): List<DataMigration<Preferences>> {
        // A key left out of this list is not handed to the old-preferences migration, so any new
        // key needs adding here as well.
        return super.getMigrations() + oldPreferencesMigrationHelper.createMigration(
            listOf(
                PREF_AB_CONTROL,
                PREF_USER_CURRENCY_CODE,
                PREF_TEMP_USER,
                PREF_UNLOCK_TIMER_START
            ) as List<Preferences.Key<Any>>
        )
    }

    companion object {
        private const val FILE_NAME = "onboarding_preferences"

        private val PREF_AB_CONTROL = intPreferencesKey("pref_ab_control")
        private val PREF_TEMP_USER = stringPreferencesKey("pref_temp_user")
        private val PREF_USER_CURRENCY_CODE = stringPreferencesKey("pref_user_currency_code")
        private val PREF_UNLOCK_TIMER_START = longPreferencesKey("pref_unlock_timer_start")
    }
}
