/*
 * Converts values of one class to and from JSON strings for a data store, using the shared appJson
 * configuration. Each call looks up the serializer for the class at runtime, so the class must be
 * serializable or registered in that module.
 */
package com.zenlevan.remote_config.mapper

import com.zenlevan.core.serialization.appJson

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

import kotlin.reflect.KClass

import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

class JsonSerializationMapper<T : Any>(
    private val clazz: KClass<T>,
) : DataStoreMapper<String, T> {

    override fun toStoredValue(read: T): String {
        val serializer = appJson.serializersModule.serializer(clazz.java)
        return appJson.encodeToString(serializer, read)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromStoredValue(store: String): T {
        // The module returns an untyped serializer, hence the unchecked cast.
        val serializer = appJson.serializersModule.serializer(clazz.java) as KSerializer<T>
        return appJson.decodeFromString(serializer, store)
    }
}
