/*
 * Wraps one value and returns it unchanged when used as a read-only delegated property.
 */
package tech.torravel.fitapps_compose_core.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

data class ImmutableHolder<T>(
    val value: T,
) : ReadOnlyProperty<Any?, T> {

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>,
    ): T = value
}
