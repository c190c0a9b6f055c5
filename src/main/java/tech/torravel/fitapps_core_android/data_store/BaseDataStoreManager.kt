package tech.torravel.fitapps_core_android.data_store

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * Base class of the preferences managers: it owns the preferences [dataStore] of the file
 * [fileName], from which subclasses declare their entries with `dataStore.value(...)`.
 *
 * The store is opened on first use, so subclasses may declare entries before [fileName] is
 * initialized. One store is kept per app files directory, [DataStoreProvider] class and file for
 * the whole process, as DataStore allows only one active instance per file.
 */
abstract class BaseDataStoreManager(private val provider: DataStoreProvider) {

    constructor(context: Context) : this(DataStoreProvider(context.applicationContext ?: context))

    /**
     * Name of the preferences file; renaming it loses the stored values.
     */
    protected abstract val fileName: String

    /**
     * Migrations that run before the store is first read.
     */
    protected open fun getMigrations(): List<DataMigration<Preferences>> = emptyList()

    protected val dataStore: DataStore<Preferences> = object : DataStore<Preferences> {
        private val delegate by lazy {
            stores.getOrPut("${provider.context.filesDir.absolutePath}:${provider.javaClass.name}:$fileName") {
                provider.provideDataStore(
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    fileName = fileName,
                    migrations = getMigrations(),
                )
            }
        }

        override val data: Flow<Preferences> get() = delegate.data

        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            delegate.updateData(transform)
    }

    /**
     * Removes every entry of the file.
     */
    suspend fun clearAll() {
        dataStore.edit { preferences -> preferences.clear() }
    }

    /**
     * Applies all [Transaction.set] calls of [block] to the file in one write.
     */
    suspend fun withTransaction(block: suspend Transaction.() -> Unit) {
        dataStore.edit { preferences -> Transaction(preferences).block() }
    }

    class Transaction internal constructor(private val preferences: MutablePreferences) {

        fun <S, R> set(dataStoreValue: DataStoreValue<S, R>, value: R?) {
            preferences.put(dataStoreValue, value)
        }
    }

    private companion object {
        val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
    }
}
