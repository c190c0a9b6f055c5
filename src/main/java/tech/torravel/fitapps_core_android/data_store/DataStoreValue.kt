package tech.torravel.fitapps_core_android.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * One entry of a preferences [DataStore]: the value under [key], stored as [S] and read as [R]
 * through [mapper]. A missing entry reads as null. Read with [get], write with [set], delete with
 * [remove], observe with [updates].
 */
open class DataStoreValue<out S, out R>(
    internal val dataStore: DataStore<Preferences>,
    internal val key: Preferences.Key<@UnsafeVariance S>,
    internal val mapper: DataStoreMapper<@UnsafeVariance S, @UnsafeVariance R>,
) {

    internal fun read(preferences: Preferences): R? = preferences[key]?.let(mapper::fromStoredValue)

    /**
     * Emits the current value and then every change of it.
     */
    open fun updates(): Flow<R?> = dataStore.data.map(::read).distinctUntilChanged()

    /**
     * Reads the current value on the calling thread, for callers that cannot suspend.
     */
    open fun getBlocking(): R? = runBlocking { dataStore.data.first().let(::read) }
}

/**
 * A [DataStoreValue] that reads as [defaultValue] while nothing is stored.
 */
class DataStoreNonNullValue<out S, out R : Any>(
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<@UnsafeVariance S>,
    mapper: DataStoreMapper<@UnsafeVariance S, @UnsafeVariance R>,
    internal val defaultValue: R,
) : DataStoreValue<S, R>(dataStore, key, mapper) {

    override fun updates(): Flow<R> = super.updates().map { it ?: defaultValue }

    override fun getBlocking(): R = super.getBlocking() ?: defaultValue
}
