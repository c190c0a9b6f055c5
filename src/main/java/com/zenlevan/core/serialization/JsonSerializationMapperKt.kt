/*
 * Builds a JsonSerializationMapper from the reified type, so callers need not pass a KClass.
 */
package com.zenlevan.core.serialization

import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

inline fun <reified T : Any> jsonSerializationMapper(): DataStoreMapper<String, T> = JsonSerializationMapper(T::class)
