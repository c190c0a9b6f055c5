package tech.torravel.fitapps_core_android.delegator

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import tech.torravel.fitapps_core_android.extention.get
import tech.torravel.fitapps_core_android.extention.put

/**
 * Property delegate backed by the [key] of [prefs]; an absent key reads as [defaultValue].
 * Values are stored as [SharedPreferences.put] stores them, so [clazz] must be the type written.
 */
class PreferencesDelegator<T : Any>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val clazz: KClass<T>,
    private val defaultValue: T,
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs.get(key, defaultValue, clazz)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        prefs.put(key, value)
    }
}
