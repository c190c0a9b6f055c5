/*
 * Builds DataStoreValue entries over a preferences DataStore and reads and writes them. get reads
 * one snapshot of data, while set and remove each run one edit. put is shared with
 * BaseDataStoreManager.Transaction, so single and batched writes map values the same way.
 */
package tech.torravel.fitapps_core_android.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Identity mapping makes the key's type both the stored and the read type, and an absent entry
 * reads as null.
 */
fun <T> DataStore<Preferences>.value(key: Preferences.Key<T>): DataStoreValue<T, T> =
    DataStoreValue(this, key, DataStoreMapper.identity())

fun <T : Any> DataStore<Preferences>.value(key: Preferences.Key<T>, defaultValue: T): DataStoreNonNullValue<T, T> =
    DataStoreNonNullValue(this, key, DataStoreMapper.identity(), defaultValue)

fun <S, R> DataStore<Preferences>.value(key: Preferences.Key<S>, mapper: DataStoreMapper<S, R>): DataStoreValue<S, R> =
    DataStoreValue(this, key, mapper)

fun <S, R : Any> DataStore<Preferences>.value(
    key: Preferences.Key<S>,
    mapper: DataStoreMapper<S, R>,
    defaultValue: R,
): DataStoreNonNullValue<S, R> = DataStoreNonNullValue(this, key, mapper, defaultValue)

/**
 * These non-extension forms serve Java callers; JvmName keeps their JVM names apart from the
 * extensions above, whose compiled signatures would otherwise clash.
 */
@JvmName("valueOf")
fun <T> value(dataStore: DataStore<Preferences>, key: Preferences.Key<T>): DataStoreValue<T, T> =
    dataStore.value(key)

@JvmName("nonNullValueOf")
fun <T : Any> value(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, defaultValue: T): DataStoreNonNullValue<T, T> =
    dataStore.value(key, defaultValue)

@JvmName("mappedValueOf")
fun <S, R> value(dataStore: DataStore<Preferences>, key: Preferences.Key<S>, mapper: DataStoreMapper<S, R>): DataStoreValue<S, R> =
    dataStore.value(key, mapper)

@JvmName("mappedNonNullValueOf")
fun <S, R : Any> value(
    dataStore: DataStore<Preferences>,
    key: Preferences.Key<S>,
    mapper: DataStoreMapper<S, R>,
    defaultValue: R,
): DataStoreNonNullValue<S, R> = dataStore.value(key, mapper, defaultValue)

/**
 * The stored value, or null when nothing is stored.
 */
suspend fun <S, R> DataStoreValue<S, R>.get(): R? = read(dataStore.data.first())

/**
 * The stored value, or the default when nothing is stored.
 */
suspend fun <S, R : Any> DataStoreNonNullValue<S, R>.get(): R = read(dataStore.data.first()) ?: defaultValue

/**
 * Stores [value]; null removes the entry.
 */
suspend fun <S, R> DataStoreValue<S, R>.set(value: R?) {
    // The edit lambda gets a mutable copy, and the file is written only after it returns; a
    // failing write throws here.
    dataStore.edit { preferences -> preferences.put(this, value) }
}

/**
 * Removes the entry, so it reads as null (or as its default) again.
 */
suspend fun <S, R> DataStoreValue<S, R>.remove() {
    dataStore.edit { preferences -> preferences.remove(key) }
}

/**
 * Null becomes removal, so a DataStoreNonNullValue set to null reads as its default again;
 * otherwise the mapper turns R into the stored S, e.g. localDateToLong stores a date as its
 * start-of-day epoch millis.
 */
internal fun <S, R> MutablePreferences.put(dataStoreValue: DataStoreValue<S, R>, value: R?) {
    if (value == null) {
        remove(dataStoreValue.key)
    } else {
        set(dataStoreValue.key, dataStoreValue.mapper.toStoredValue(value))
    }
}
