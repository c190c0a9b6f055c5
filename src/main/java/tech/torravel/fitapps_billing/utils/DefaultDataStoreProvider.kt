/*
 * Builds a DataStoreProvider whose preferences DataStores are stored in a caller-named file under
 * the context's datastore directory, each built from the given scope and migrations. Without a
 * supplied corruption handler, a corrupted file is logged through GlobalExceptionLogger and
 * replaced with empty preferences.
 */
package tech.torravel.fitapps_billing.utils

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger
import tech.torravel.fitapps_core_android.data_store.DataStoreProvider

public fun getDefaultDataStoreProvider(
    context: Context,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
): DataStoreProvider = object : DataStoreProvider(context) {
    override fun provideDataStore(
        scope: CoroutineScope,
        fileName: String,
        migrations: List<DataMigration<Preferences>>
    ): DataStore<Preferences> {
        // A fresh store is built on every call; DataStore allows only one active instance per
        // file, so the same fileName must not be requested again while an earlier store for it is
        // still active.
        return PreferenceDataStoreFactory.create(
            corruptionHandler = corruptionHandler ?: ReplaceFileCorruptionHandler {
                GlobalExceptionLogger.logException(
                    IllegalStateException("$fileName Data Store file corrupted, replacing with empty preferences", it)
                )
                preferencesOf()
            },
            migrations = migrations,
            scope = scope
        ) { context.preferencesDataStoreFile(fileName) }
    }
}
