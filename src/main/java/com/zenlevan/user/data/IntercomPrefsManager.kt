/*
 * Stores two Intercom flags in a dedicated preferences DataStore, each defaulting to false until
 * set. Its migration list is the base class's list plus one migration built by
 * OldPreferencesMigrationHelper for exactly these two keys.
 */
package com.zenlevan.user.data

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import tech.torravel.fitapps_core_android.data_store.BaseDataStoreManager
import tech.torravel.fitapps_core_android.data_store.DataStoreNonNullValue
import tech.torravel.fitapps_core_android.data_store.value

@Singleton
class IntercomPrefsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val oldPreferencesMigrationHelper: OldPreferencesMigrationHelper,
) : BaseDataStoreManager(context) {
    override val fileName: String
        get() = PREFS_FILENAME_INTERCOM

    /**
     * The cast widens List<Key<Boolean>> to List<Key<Any>> to fit createMigration's parameter.
     * Generics are erased at runtime, so the cast cannot fail there, and the suppression only
     * silences the warning. A new key is covered by the migration only if it is also listed here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMigrations(): List<DataMigration<Preferences>> = super.getMigrations() +
        oldPreferencesMigrationHelper.createMigration(
            keysToMigrate = listOf(
                PREF_INTERCOM_USER_CREATED,
                PREF_INTERCOM_CARD_CLICKED,
            ) as List<Preferences.Key<Any>>
        )

    val intercomUserCreated: DataStoreNonNullValue<Boolean, Boolean> = value(
        dataStore = dataStore,
        key = PREF_INTERCOM_USER_CREATED,
        defaultValue = false
    )

    val intercomCardClicked: DataStoreNonNullValue<Boolean, Boolean> = value(
        dataStore = dataStore,
        key = PREF_INTERCOM_CARD_CLICKED,
        defaultValue = false
    )

    companion object {
        private const val PREFS_FILENAME_INTERCOM = "prefs_zenlevan_intercom"
        // These key names are the identifiers stored on disk, and the same keys are handed to the
        // migration. Renaming one loses values already saved under it.
        private val PREF_INTERCOM_USER_CREATED = booleanPreferencesKey("intercom_user_created")
        private val PREF_INTERCOM_CARD_CLICKED = booleanPreferencesKey("intercom_card_clicked")
    }
}
