/*
 * Persists the user's auth, sign-up, device and session state in one preferences DataStore file.
 * Each entry is built by value over the base class's dataStore. Its two type arguments give the
 * primitive stored on disk and the type callers see, and a mapper converts between them where they
 * differ.
 */
package com.zenlevan.user.data

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenlevan.user.mapper.SessionTypeMapper
import com.zenlevan.user.model.SessionType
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
class UserPrefsManager @Inject constructor(
    @ApplicationContext context: Context
) : BaseDataStoreManager(context) {

    override val fileName: String = PREFS_FILENAME

    /**
     * Entries built without a defaultValue are DataStoreValue with nullable types, so callers must
     * handle null when nothing has been saved. In this class only userSyncedAfterPlanSetup
     * supplies a default and is non-null.
     */
    val authToken: DataStoreValue<String?, String?> =
        value(dataStore = dataStore, key = PREF_AUTH_TOKEN)

    /**
     * The date-time is kept on disk as a Long through DataStoreMapper.localDateTimeToLong. That is
     * why its key is a longPreferencesKey and the first type argument is Long?.
     */
    val userSignUpDateTime: DataStoreValue<Long?, LocalDateTime?> = value(
        dataStore = dataStore,
        key = PREF_USER_SIGN_UP_DATE_TIME,
        mapper = DataStoreMapper.localDateTimeToLong()
    )

    val userSignUpAppVersionName: DataStoreValue<String?, String?> =
        value(dataStore = dataStore, key = PREF_USER_SIGN_UP_APP_VERSION)

    val firebaseMessagingToken: DataStoreValue<String?, String?> =
        value(dataStore = dataStore, key = PREF_FIREBASE_MESSAGING_TOKEN_KEY)

    val deviceId: DataStoreValue<String?, String?> =
        value(dataStore = dataStore, key = PREF_DEVICE_ID)

    val userSyncedAfterPlanSetup: DataStoreNonNullValue<Boolean, Boolean> =
        value(dataStore = dataStore, key = PREF_USER_SYNCED_AFTER_PLAN_SETUP, defaultValue = false)

    val sessionMoveToBackgroundDateTime: DataStoreValue<Long?, LocalDateTime?> = value(
        dataStore = dataStore,
        key = PREF_SESSION_MOVE_TO_BACKGROUND_DATE_TIME,
        mapper = DataStoreMapper.localDateTimeToLong()
    )

    val sessionLastUpdateDateTime: DataStoreValue<Long?, LocalDateTime?> = value(
        dataStore = dataStore,
        key = PREF_SESSION_LAST_UPDATE_DATE_TIME,
        mapper = DataStoreMapper.localDateTimeToLong()
    )

    /**
     * The session type is stored as an Int and turned into a SessionType by SessionTypeMapper,
     * matching the intPreferencesKey below.
     */
    val sessionType: DataStoreValue<Int?, SessionType?> = value(
        dataStore = dataStore,
        key = PREF_SESSION_TYPE,
        mapper = SessionTypeMapper()
    )

    companion object {
        private const val PREFS_FILENAME = "prefs_zenlevan_user"
        private val PREF_AUTH_TOKEN = stringPreferencesKey("pref_auth_token")
        // Unlike the other keys, this name is upper case. Key names are the on-disk identifiers,
        // so normalising it would orphan values already saved under it.
        private val PREF_USER_SIGN_UP_DATE_TIME =
            longPreferencesKey("PREF_USER_SIGN_UP_DATE_TIME")
        private val PREF_USER_SIGN_UP_APP_VERSION =
            stringPreferencesKey("pref_user_sign_up_app_version")
        private val PREF_FIREBASE_MESSAGING_TOKEN_KEY = stringPreferencesKey("firebase_token")
        private val PREF_DEVICE_ID = stringPreferencesKey("device_id")
        private val PREF_USER_SYNCED_AFTER_PLAN_SETUP =
            booleanPreferencesKey("user_synced_after_plan_setup")
        private val PREF_SESSION_MOVE_TO_BACKGROUND_DATE_TIME =
            longPreferencesKey("session_move_to_background_date_time")
        private val PREF_SESSION_LAST_UPDATE_DATE_TIME =
            longPreferencesKey("session_last_update_date_time")
        private val PREF_SESSION_TYPE = intPreferencesKey("session_type")
    }
}
