package tech.torravel.fitapps_core_android.data_store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the preferences [DataStore] of a [BaseDataStoreManager]. The default implementation
 * keeps the file `datastore/<fileName>.preferences_pb` in the app's files directory.
 */
open class DataStoreProvider(internal val context: Context) {

    open fun provideDataStore(
        scope: CoroutineScope,
        fileName: String,
        migrations: List<DataMigration<Preferences>>,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        migrations = migrations,
        scope = scope,
    ) { context.preferencesDataStoreFile(fileName) }
}
