/*
 * Reified shortcut that builds a JSON data store mapper for the type argument.
 */
@file:JvmName("JsonSerializationMapperKt")

package com.zenlevan.remote_config.mapper

import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

inline fun <reified T : Any> jsonSerializationMapper(): DataStoreMapper<String, T> {
    return JsonSerializationMapper<T>(T::class)
}
