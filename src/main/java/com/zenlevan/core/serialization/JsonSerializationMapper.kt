/*
 * Converts values of one class to and from JSON strings for a DataStoreMapper, looking up that
 * class's serializer in AppJson's module on each call and letting AppJson do the encoding and
 * decoding.
 */
package com.zenlevan.core.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.serializer
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

class JsonSerializationMapper<T : Any>(private val clazz: KClass<T>) : DataStoreMapper<String, T> {

    override fun toStoredValue(read: T): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = AppJson.serializersModule.serializer(clazz.java) as SerializationStrategy<T>
        return AppJson.encodeToString(serializer, read)
    }

    override fun fromStoredValue(store: String): T {
        @Suppress("UNCHECKED_CAST")
        val serializer = AppJson.serializersModule.serializer(clazz.java) as KSerializer<T>
        return AppJson.decodeFromString(serializer, store)
    }
}
