package tech.torravel.fitapps_core_android.delegator

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tech.torravel.fitapps_core_android.extention.get
import tech.torravel.fitapps_core_android.extention.put

/**
 * Property delegate backed by the [key] of [prefs]; an absent key reads as null and writing null
 * removes the key.
 */
class PreferencesNullableDelegator<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val clazz: KClass<T>,
) : ReadWriteProperty<Any, T?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T? = prefs.get<T?>(key, null, clazz)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        prefs.put(key, value)
    }
}
