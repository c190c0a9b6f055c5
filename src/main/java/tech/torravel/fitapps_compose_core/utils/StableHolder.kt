package tech.torravel.fitapps_compose_core.utils

import androidx.compose.runtime.Stable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A simple class that holds a value and can be used in compose functions
 */
@Stable
data class StableHolder<T>(val value: T) : ReadOnlyProperty<Any?, T> {

    /**
     * Allows `val x by holder`, which yields the wrapped value directly.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
