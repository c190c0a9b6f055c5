/*
 * Moves chosen preference keys out of a legacy preferences file into whichever DataStore runs the
 * returned migration. The migration's migrate step takes a mutex shared with every migration this
 * helper creates. It then opens the old file as a temporary DataStore inside a coroutineScope,
 * copies each key present there and removes it from the old file. If the old file then holds no
 * entries, it is deleted after that scope returns.
 */
package com.zenlevan.core.prefs

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A helper class to handle migration from the old preferences file location.
 * It uses an in-place migration strategy and prevents concurrent execution using a [Mutex].
 *
 * Migration state is determined by the existence of the old file, and cleanup occurs when this file is no longer needed after the migration.
 */
class OldPreferencesMigrationHelper(
    private val context: Context,
    private val additionalMigrations: List<DataMigration<Preferences>>,
) {
    /**
     * Shared by every migration this helper creates, so only one of them opens the old file at a
     * time.
     */
    private val migrationMutex = Mutex()

    /**
     * Creates a [DataMigration] that moves specified keys from the old preferences file to the new one.
     */
    fun createMigration(keysToMigrate: List<Preferences.Key<Any>>): DataMigration<Preferences> =
        object : DataMigration<Preferences> {
            override suspend fun shouldMigrate(currentData: Preferences): Boolean {
                // False once the old file is gone or every key already exists in the new data,
                // even if the old file still holds some of them.
                return isPreferencesExist() &&
                    keysToMigrate.any { key -> !currentData.contains(key) }
            }

            override suspend fun migrate(currentData: Preferences): Preferences {
                val updatedPreferences = currentData.toMutablePreferences()
                migrationMutex.withLock {
                    // Copying runs inside the old store's updateData, so the removals are saved to
                    // the old file in the same write.
                    tryMigrate { oldPrefs ->
                        keysToMigrate.forEach { key ->
                            oldPrefs[key]?.let { value ->
                                oldPrefs.remove(key)
                                // A key found in the old file overwrites any value already in the
                                // new data; a missing key leaves it untouched.
                                updatedPreferences.set(key, value)
                            }
                        }
                    }
                }
                return updatedPreferences.toPreferences()
            }

            // Nothing to do here, since tryMigrate already deletes the emptied old file.
            override suspend fun cleanUp() {}
        }

    private suspend fun tryMigrate(migrationBlock: suspend (MutablePreferences) -> Unit) {
        // Checked again because a migration that held the mutex earlier may already have deleted
        // the file.
        if (!isPreferencesExist()) return

        var shouldDeletePreferencesFile = false

        coroutineScope {
            val oldDatastore = createOldDataStore(scope = this)
            oldDatastore.updateData { oldPrefsData ->
                val updatedPrefs = oldPrefsData.toMutablePreferences()
                migrationBlock(updatedPrefs)

                // Decided inside the transaction, but the deletion waits until the old DataStore's
                // scope has returned.
                if (updatedPrefs.asMap().isEmpty()) {
                    shouldDeletePreferencesFile = true
                }

                updatedPrefs.toPreferences()
            }
        }

        if (shouldDeletePreferencesFile) {
            removeOldFile()
        }
    }

    /**
     * The additional migrations run on the old data when it is first read, before any key is
     * moved.
     */
    private fun createOldDataStore(scope: CoroutineScope): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = additionalMigrations,
        scope = scope,
        produceFile = { context.preferencesDataStoreFile(PREFS_NAME) },
    )

    private fun isPreferencesExist(): Boolean {
        val oldFile = context.preferencesDataStoreFile(PREFS_NAME)
        return oldFile.exists()
    }

    private fun removeOldFile() {
        val oldFile = context.preferencesDataStoreFile(PREFS_NAME)
        oldFile.delete()
    }

    companion object {
        private const val PREFS_NAME = "prefs_zenlevan"
    }
}
